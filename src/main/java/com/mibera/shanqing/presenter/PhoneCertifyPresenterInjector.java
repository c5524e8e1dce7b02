/*
 * Sets login, OSS and web API references on a PhoneCertifyPresenter, one static setter per field.
 * The setters hold no state and need no set order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class PhoneCertifyPresenterInjector implements MembersInjector<PhoneCertifyPresenter> {
  public static void injectLoginService(PhoneCertifyPresenter instance,
      ILoginSupport loginService) {
    // A null value is stored without complaint, and a repeat call overwrites the field.
    instance.loginService = loginService;
  }

  public static void injectOssService(PhoneCertifyPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(PhoneCertifyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  @Override
  public void injectMembers(PhoneCertifyPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

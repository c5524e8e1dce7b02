/*
 * Gives a PhoneBindPresenter its IM, login, OSS, web API and Wx support references through five
 * static setters. Each is one direct field assignment with no validation.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class PhoneBindPresenterInjector implements MembersInjector<PhoneBindPresenter> {
  /**
   * The target field must be reachable from this package; making it private in the presenter would
   * stop this assignment from compiling.
   */
  public static void injectImService(PhoneBindPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(PhoneBindPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(PhoneBindPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(PhoneBindPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectWxService(PhoneBindPresenter instance, IWxSupport wxService) {
    instance.wxService = wxService;
  }

  /**
   * Rejects every call and leaves the instance untouched.
   */
  @Override
  public void injectMembers(PhoneBindPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

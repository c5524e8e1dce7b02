/*
 * Assigns IM, login, OSS and web API references to a GiftPresenter, one static setter per field.
 * The setters are independent, so order does not matter, and none checks its argument.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class GiftPresenterInjector implements MembersInjector<GiftPresenter> {
  public static void injectImService(GiftPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(GiftPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(GiftPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(GiftPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * A generic caller gets UnsupportedOperationException, and no field of the instance is touched.
   */
  @Override
  public void injectMembers(GiftPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

/*
 * Fills the IM, login, OSS and web API fields of a LikePresenter with four static setters. They
 * hold no state, so they need no injector object, and none of them checks for null.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class LikePresenterInjector implements MembersInjector<LikePresenter> {
  public static void injectImService(LikePresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(LikePresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(LikePresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(LikePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Throws before reading the instance, so even a null argument ends in
   * UnsupportedOperationException.
   */
  @Override
  public void injectMembers(LikePresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

/*
 * Sets login, OSS and web API references on a MomentPresenter. Each of the three static setters
 * writes one field and keeps nothing itself, and the order of calls does not matter.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class MomentPresenterInjector implements MembersInjector<MomentPresenter> {
  public static void injectLoginService(MomentPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(MomentPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(MomentPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * No field is written here; any call ends in UnsupportedOperationException.
   */
  @Override
  public void injectMembers(MomentPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

/*
 * Fills the IM, login, OSS, web API and Wx support fields of a WithdrawMorePresenter with five
 * static setters. Each is a single unchecked assignment, and as they share no state they can be
 * called in any order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class WithdrawMorePresenterInjector implements MembersInjector<WithdrawMorePresenter> {
  public static void injectImService(WithdrawMorePresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(WithdrawMorePresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(WithdrawMorePresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(WithdrawMorePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * The Wx service is stored by reference, and a later call with another object replaces it.
   */
  public static void injectWxService(WithdrawMorePresenter instance, IWxSupport wxService) {
    instance.wxService = wxService;
  }

  /**
   * Throws before touching the instance.
   */
  @Override
  public void injectMembers(WithdrawMorePresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

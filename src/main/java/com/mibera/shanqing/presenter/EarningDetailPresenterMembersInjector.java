/*
 * Writes web API, login support and OSS support into an existing EarningDetailPresenter, each
 * taken from the app component and set through its own static setter.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class EarningDetailPresenterMembersInjector implements MembersInjector<EarningDetailPresenter> {
  @Override
  public void injectMembers(EarningDetailPresenter instance) {
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  /**
   * Assigning from this class requires the presenter field to be at least package-visible, since
   * both classes share a package.
   */
  public static void injectWebApi(EarningDetailPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(EarningDetailPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(EarningDetailPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

/*
 * Fills an existing ExpendDetailPresenter's web API, login support and OSS support fields from the
 * app component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class ExpendDetailPresenterMembersInjector implements MembersInjector<ExpendDetailPresenter> {
  @Override
  public void injectMembers(ExpendDetailPresenter instance) {
    // Each value passes straight from the component getter to a static setter; injectMembers adds
    // no checks or fallbacks, so whatever the component returns is exactly what the presenter
    // holds afterwards.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(ExpendDetailPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ExpendDetailPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(ExpendDetailPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

/*
 * Injects web API, login support and OSS support into an existing ExchangeCrystalPresenter using
 * objects from the app component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class ExchangeCrystalPresenterMembersInjector implements MembersInjector<ExchangeCrystalPresenter> {
  @Override
  public void injectMembers(ExchangeCrystalPresenter instance) {
    // injectMembers only forwards component values to the static setters below; the injector holds
    // no fields of its own, so one instance can serve many presenters.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(ExchangeCrystalPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Overwrites any earlier value.
   */
  public static void injectLoginService(ExchangeCrystalPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(ExchangeCrystalPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

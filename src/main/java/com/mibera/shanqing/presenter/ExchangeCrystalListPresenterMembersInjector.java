/*
 * Sets an ExchangeCrystalListPresenter's web API, login support and OSS support fields from the
 * app component after the presenter exists.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class ExchangeCrystalListPresenterMembersInjector implements MembersInjector<ExchangeCrystalListPresenter> {
  @Override
  public void injectMembers(ExchangeCrystalListPresenter instance) {
    // Three separate getAppComponent calls, one per dependency, each feed a static setter; the
    // fields are written in the order listed with no null checks.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(ExchangeCrystalListPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ExchangeCrystalListPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  /**
   * Usable on its own to replace only the OSS support field.
   */
  public static void injectOssService(ExchangeCrystalListPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

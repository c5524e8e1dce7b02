/*
 * Writes web API, login support and OSS support into an existing IncomeInfoDetailSettledPresenter,
 * taking each object from the app component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class IncomeInfoDetailSettledPresenterMembersInjector implements MembersInjector<IncomeInfoDetailSettledPresenter> {
  @Override
  public void injectMembers(IncomeInfoDetailSettledPresenter instance) {
    // injectMembers is a thin loop over the static setters: one component lookup per field, no
    // checks, fields written in this order.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(IncomeInfoDetailSettledPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(IncomeInfoDetailSettledPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  /**
   * Can be called directly to set just the OSS support field, replacing any earlier value.
   */
  public static void injectOssService(IncomeInfoDetailSettledPresenter instance,
      IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

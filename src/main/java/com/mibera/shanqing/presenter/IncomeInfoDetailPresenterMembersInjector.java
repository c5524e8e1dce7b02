/*
 * Completes an existing IncomeInfoDetailPresenter by writing its web API, login support and OSS
 * support fields from the app component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class IncomeInfoDetailPresenterMembersInjector implements MembersInjector<IncomeInfoDetailPresenter> {
  @Override
  public void injectMembers(IncomeInfoDetailPresenter instance) {
    // The component is looked up once per line and each value is handed to the matching static
    // setter, so the fields are filled in this order and nothing is validated.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(IncomeInfoDetailPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(IncomeInfoDetailPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(IncomeInfoDetailPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

/*
 * Fills an existing IncomeInfoPresenter's web API, login support and OSS support fields with
 * objects from the app component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class IncomeInfoPresenterMembersInjector implements MembersInjector<IncomeInfoPresenter> {
  @Override
  public void injectMembers(IncomeInfoPresenter instance) {
    // Each component getter result goes straight into a static setter; a second injectMembers call
    // overwrites all three fields.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(IncomeInfoPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(IncomeInfoPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(IncomeInfoPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

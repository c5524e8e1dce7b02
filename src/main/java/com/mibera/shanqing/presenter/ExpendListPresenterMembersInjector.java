/*
 * Sets web API and login support on an existing ExpendListPresenter from the app component, one
 * static setter per field.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class ExpendListPresenterMembersInjector implements MembersInjector<ExpendListPresenter> {
  @Override
  public void injectMembers(ExpendListPresenter instance) {
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
  }

  /**
   * Plain assignment with no null check; a later call replaces the value held before.
   */
  public static void injectWebApi(ExpendListPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ExpendListPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

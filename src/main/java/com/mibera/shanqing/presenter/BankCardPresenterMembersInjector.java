/*
 * Assigns the web API and login support fields of an existing BankCardPresenter from the app
 * component through two static setters.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class BankCardPresenterMembersInjector implements MembersInjector<BankCardPresenter> {
  @Override
  public void injectMembers(BankCardPresenter instance) {
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
  }

  /**
   * Public and static, so a caller can set this field without going through injectMembers or the
   * component.
   */
  public static void injectWebApi(BankCardPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(BankCardPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

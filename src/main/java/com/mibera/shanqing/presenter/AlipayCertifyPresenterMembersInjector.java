/*
 * Sets the web API and login support fields of an existing AlipayCertifyPresenter from the app
 * component, routing both values through the static setters below.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class AlipayCertifyPresenterMembersInjector implements MembersInjector<AlipayCertifyPresenter> {
  @Override
  public void injectMembers(AlipayCertifyPresenter instance) {
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
  }

  /**
   * A plain field write with no null check; calling it again replaces the earlier value.
   */
  public static void injectWebApi(AlipayCertifyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(AlipayCertifyPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

/*
 * Assigns the web API and login support fields of an existing IdCardCertifyPresenter from the app
 * component through two static setters.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class IdCardCertifyPresenterMembersInjector implements MembersInjector<IdCardCertifyPresenter> {
  @Override
  public void injectMembers(IdCardCertifyPresenter instance) {
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
  }

  /**
   * Needs the presenter field to be reachable from this package; stores the argument as given,
   * null included.
   */
  public static void injectWebApi(IdCardCertifyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(IdCardCertifyPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

/*
 * Injects web API, login support and IM support into an existing AutographPresenter, taking each
 * from the app component returned by DaggerComponentFactory; the public static setters also let a
 * caller supply its own values.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class AutographPresenterMembersInjector implements MembersInjector<AutographPresenter> {
  @Override
  public void injectMembers(AutographPresenter instance) {
    // Each setter touches only its own field, and injectMembers does nothing beyond these three
    // writes.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectImService(instance, DaggerComponentFactory.getAppComponent().getIImSupport());
  }

  public static void injectWebApi(AutographPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(AutographPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(AutographPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }
}

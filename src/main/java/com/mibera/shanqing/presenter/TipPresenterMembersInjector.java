package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

/**
 * Sets web API and login support on an existing TipPresenter from the app component through two
 * static setters.
 */
public final class TipPresenterMembersInjector implements MembersInjector<TipPresenter> {
  @Override
  public void injectMembers(TipPresenter instance) {
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
  }

  /**
   * Plain field write with no null check; calling again replaces the value.
   */
  public static void injectWebApi(TipPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(TipPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

/*
 * Assigns the web API and login support fields of an existing TurntablePresenter from the app
 * component via static setters.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class TurntablePresenterMembersInjector implements MembersInjector<TurntablePresenter> {
  @Override
  public void injectMembers(TurntablePresenter instance) {
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
  }

  /**
   * Public and static, so a caller can set this field without the component; any earlier value is
   * replaced.
   */
  public static void injectWebApi(TurntablePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(TurntablePresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

/*
 * Supplies a ChargeListPresenter with only two references, login support and the web API, each set
 * by its own static field assignment.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class ChargeListPresenterInjector implements MembersInjector<ChargeListPresenter> {
  public static void injectLoginService(ChargeListPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(ChargeListPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Always throws, whatever instance is passed, so this override never writes a field.
   */
  @Override
  public void injectMembers(ChargeListPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

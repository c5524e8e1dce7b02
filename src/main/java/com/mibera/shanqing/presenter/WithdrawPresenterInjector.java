/*
 * Sets the login support and web API references of a WithdrawPresenter, each via a static setter
 * that writes one field with no check.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class WithdrawPresenterInjector implements MembersInjector<WithdrawPresenter> {
  /**
   * A null presenter throws NullPointerException at the field write.
   */
  public static void injectLoginService(WithdrawPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(WithdrawPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  @Override
  public void injectMembers(WithdrawPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

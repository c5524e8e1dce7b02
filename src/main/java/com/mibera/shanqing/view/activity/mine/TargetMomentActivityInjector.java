/*
 * Gives a TargetMomentActivity its login service. injectMembers reads the stored Provider once per
 * call, and injectLoginService writes a supplied value.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetMomentActivityInjector implements MembersInjector<TargetMomentActivity> {
  private final Provider<ILoginSupport> loginServiceProvider;

  public TargetMomentActivityInjector(Provider<ILoginSupport> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(TargetMomentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loginService = loginServiceProvider.get();
  }

  /**
   * A null instance here fails at the field write rather than at an explicit check.
   */
  public static void injectLoginService(
      TargetMomentActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

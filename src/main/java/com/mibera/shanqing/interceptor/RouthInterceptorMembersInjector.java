/*
 * Sets RouthInterceptor's loginService field from a Provider. injectMembers takes one
 * ILoginSupport from the provider per call and hands it to the static injectLoginService, which
 * can also be called directly with an instance in hand. Once the field is set, RouthInterceptor's
 * isInitialized check skips its own injection.
 */
package com.mibera.shanqing.interceptor;

import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouthInterceptorMembersInjector implements MembersInjector<RouthInterceptor> {
  private final Provider<ILoginSupport> loginServiceProvider;

  public RouthInterceptorMembersInjector(Provider<ILoginSupport> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<RouthInterceptor> create(Provider<ILoginSupport> loginServiceProvider) {
    return new RouthInterceptorMembersInjector(loginServiceProvider);
  }

  @Override
  public void injectMembers(RouthInterceptor instance) {
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectLoginService(RouthInterceptor instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

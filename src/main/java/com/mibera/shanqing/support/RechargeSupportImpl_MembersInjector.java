/*
 * Sets the webApi and loginService fields of a RechargeSupportImpl from two Dagger providers kept
 * in final fields. injectMembers pulls one value from each provider and hands it to a static
 * setter. The setters can also be called directly with ready values.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeSupportImpl_MembersInjector implements MembersInjector<RechargeSupportImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  public RechargeSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<RechargeSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    return new RechargeSupportImpl_MembersInjector(webApiProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(RechargeSupportImpl instance) {
    // get() runs on each call, so injecting the same instance twice stores fresh provider results.
    // A null result is written without any check.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectWebApi(RechargeSupportImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(RechargeSupportImpl instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

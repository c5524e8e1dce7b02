/*
 * Sets a DiamondSupportImpl's web API and login service fields for Dagger. injectMembers pulls one
 * value from each stored provider and writes it in. The static inject methods perform those same
 * single-field writes for callers that already hold the values.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiamondSupportImpl_MembersInjector implements MembersInjector<DiamondSupportImpl> {
  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public DiamondSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<DiamondSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    return new DiamondSupportImpl_MembersInjector(webApiProvider, loginServiceProvider);
  }

  public static void injectLoginService(DiamondSupportImpl impl,
      ILoginSupport loginService) {
    impl.loginService = loginService;
  }

  public static void injectWebApi(DiamondSupportImpl impl, WebApi webApi) {
    impl.webApi = webApi;
  }

  /**
   * The web API is resolved and assigned before the login service, matching the constructor's
   * parameter order.
   */
  @Override
  public void injectMembers(DiamondSupportImpl impl) {
    injectWebApi(impl, this.webApiProvider.get());
    injectLoginService(impl, this.loginServiceProvider.get());
  }
}

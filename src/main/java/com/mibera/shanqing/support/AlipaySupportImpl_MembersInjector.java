/*
 * Fills the dependency fields of an AlipaySupportImpl for Dagger. It keeps one provider per
 * dependency, and injectMembers takes a value from each and writes it straight into the target's
 * fields. The static inject methods each set a single field, so code that already holds the values
 * can wire an instance without an injector. The target fields must stay visible to this package
 * for these direct assignments to compile.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlipaySupportImpl_MembersInjector implements MembersInjector<AlipaySupportImpl> {
  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public AlipaySupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<AlipaySupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    return new AlipaySupportImpl_MembersInjector(webApiProvider, loginServiceProvider);
  }

  public static void injectLoginService(AlipaySupportImpl impl,
      ILoginSupport loginService) {
    impl.loginService = loginService;
  }

  public static void injectWebApi(AlipaySupportImpl impl, WebApi webApi) {
    impl.webApi = webApi;
  }

  /**
   * The web API is set first, then the login service. Each call asks its provider again, so
   * whether instances are shared is decided by the providers.
   */
  @Override
  public void injectMembers(AlipaySupportImpl impl) {
    injectWebApi(impl, this.webApiProvider.get());
    injectLoginService(impl, this.loginServiceProvider.get());
  }
}

/*
 * Wires an AppConfigSupportImpl for Dagger by copying values from two providers into its fields.
 * The constructor and create() both take the web API provider before the login one, and
 * injectMembers calls the per-field static setters in that same order. Those setters assign the
 * fields directly, so the fields cannot be private.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppConfigSupportImpl_MembersInjector implements MembersInjector<AppConfigSupportImpl> {
  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public AppConfigSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<AppConfigSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    return new AppConfigSupportImpl_MembersInjector(webApiProvider, loginServiceProvider);
  }

  public static void injectLoginService(AppConfigSupportImpl impl,
      ILoginSupport loginService) {
    impl.loginService = loginService;
  }

  public static void injectWebApi(AppConfigSupportImpl impl,
      WebApi webApi) {
    impl.webApi = webApi;
  }

  /**
   * Two provider lookups, one per field. A provider that returns null leaves that field null,
   * because nothing here checks the values.
   */
  @Override
  public void injectMembers(AppConfigSupportImpl impl) {
    injectWebApi(impl, this.webApiProvider.get());
    injectLoginService(impl, this.loginServiceProvider.get());
  }
}

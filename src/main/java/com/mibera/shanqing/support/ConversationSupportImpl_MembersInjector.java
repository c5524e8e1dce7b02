/*
 * Injects the web API, login service and check service into a ConversationSupportImpl for Dagger.
 * Providers are stored at construction and resolved only when injectMembers is called. Each
 * resolved value is assigned directly to the target's field, and the static setters let other code
 * do the same for a single field.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationSupportImpl_MembersInjector implements MembersInjector<ConversationSupportImpl> {
  private final Provider<ICheckSupport> checkServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Providers arrive as web API, login, check. The check provider is last both here and in
   * create().
   */
  public ConversationSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<ICheckSupport> checkServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  public static MembersInjector<ConversationSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<ICheckSupport> checkServiceProvider) {
    return new ConversationSupportImpl_MembersInjector(webApiProvider, loginServiceProvider, checkServiceProvider);
  }

  public static void injectCheckService(ConversationSupportImpl impl,
      ICheckSupport checkService) {
    impl.checkService = checkService;
  }

  public static void injectLoginService(ConversationSupportImpl impl,
      ILoginSupport loginService) {
    impl.loginService = loginService;
  }

  public static void injectWebApi(ConversationSupportImpl impl,
      WebApi webApi) {
    impl.webApi = webApi;
  }

  /**
   * Assigns the fields in constructor order. The check service comes last, so a failure resolving
   * it still leaves the first two fields filled.
   */
  @Override
  public void injectMembers(ConversationSupportImpl impl) {
    injectWebApi(impl, this.webApiProvider.get());
    injectLoginService(impl, this.loginServiceProvider.get());
    injectCheckService(impl, this.checkServiceProvider.get());
  }
}

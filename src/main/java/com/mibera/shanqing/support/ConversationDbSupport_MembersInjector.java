/*
 * Populates a ConversationDbSupport's web API, storage service and login service fields from
 * Dagger providers. Unlike most injectors in this package, its constructor takes the storage
 * provider before the login provider. injectMembers keeps that order when it resolves and assigns
 * values through the static setters.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationDbSupport_MembersInjector implements MembersInjector<ConversationDbSupport> {
  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<IOssSupport> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Order is web API, storage, login. This differs from sibling injectors that put login second,
   * so copying arguments from one of them would pass providers to the wrong parameter.
   */
  public ConversationDbSupport_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<IOssSupport> ossServiceProvider, Provider<ILoginSupport> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<ConversationDbSupport> create(Provider<WebApi> webApiProvider,
      Provider<IOssSupport> ossServiceProvider, Provider<ILoginSupport> loginServiceProvider) {
    return new ConversationDbSupport_MembersInjector(webApiProvider, ossServiceProvider, loginServiceProvider);
  }

  public static void injectLoginService(ConversationDbSupport support,
      ILoginSupport loginService) {
    support.loginService = loginService;
  }

  public static void injectOssService(ConversationDbSupport support,
      IOssSupport ossService) {
    support.ossService = ossService;
  }

  public static void injectWebApi(ConversationDbSupport support, WebApi webApi) {
    support.webApi = webApi;
  }

  /**
   * Values are fetched and written one at a time in constructor order, with a fresh get() for each
   * field on every injection.
   */
  @Override
  public void injectMembers(ConversationDbSupport support) {
    injectWebApi(support, this.webApiProvider.get());
    injectOssService(support, this.ossServiceProvider.get());
    injectLoginService(support, this.loginServiceProvider.get());
  }
}

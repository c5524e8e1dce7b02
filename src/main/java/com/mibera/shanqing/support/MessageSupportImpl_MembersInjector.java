/*
 * Fills the web API and login service fields of an existing MessageSupportImpl. The constructor or
 * create keeps the two providers; injectMembers reads each once per call, web API first, and
 * writes the values through the static setters.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSupportImpl_MembersInjector implements MembersInjector<MessageSupportImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  public MessageSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<MessageSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    return new MessageSupportImpl_MembersInjector(webApiProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(MessageSupportImpl instance) {
    // A failure in the login provider leaves the web API already set.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectWebApi(MessageSupportImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Replaces the field with whatever is passed, null included.
   */
  public static void injectLoginService(MessageSupportImpl instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

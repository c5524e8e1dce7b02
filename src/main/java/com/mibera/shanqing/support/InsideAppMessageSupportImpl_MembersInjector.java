/*
 * Injects the web API, OSS and login services into an already built InsideAppMessageSupportImpl.
 * Providers are stored by the constructor or create and read only when injectMembers runs, each
 * once per call, in that order; the static setters perform the actual field writes and can be
 * called alone with a ready value.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsideAppMessageSupportImpl_MembersInjector implements MembersInjector<InsideAppMessageSupportImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssSupport> ossServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  /**
   * Stores providers only; no service is created until injectMembers runs.
   */
  public InsideAppMessageSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<IOssSupport> ossServiceProvider, Provider<ILoginSupport> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<InsideAppMessageSupportImpl> create(
      Provider<WebApi> webApiProvider, Provider<IOssSupport> ossServiceProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    return new InsideAppMessageSupportImpl_MembersInjector(webApiProvider, ossServiceProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(InsideAppMessageSupportImpl instance) {
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectWebApi(InsideAppMessageSupportImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Any value, null included, replaces the current field.
   */
  public static void injectOssService(InsideAppMessageSupportImpl instance,
      IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectLoginService(InsideAppMessageSupportImpl instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

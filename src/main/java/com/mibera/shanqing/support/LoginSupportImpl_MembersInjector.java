/*
 * Supplies a LoginSupportImpl built elsewhere with its router, web API and OSS services. The
 * constructor or create keeps one provider per service; injectMembers reads each once in that
 * order and passes the results to static setters that write the fields directly. The setters are
 * public so code holding a ready value can set a single field without a provider.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSupportImpl_MembersInjector implements MembersInjector<LoginSupportImpl> {
  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssSupport> ossServiceProvider;

  /**
   * No provider is called here; values are fetched only when injectMembers runs.
   */
  public LoginSupportImpl_MembersInjector(Provider<IRouterManager> routerServiceProvider,
      Provider<WebApi> webApiProvider, Provider<IOssSupport> ossServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<LoginSupportImpl> create(Provider<IRouterManager> routerServiceProvider,
      Provider<WebApi> webApiProvider, Provider<IOssSupport> ossServiceProvider) {
    return new LoginSupportImpl_MembersInjector(routerServiceProvider, webApiProvider, ossServiceProvider);
  }

  @Override
  public void injectMembers(LoginSupportImpl instance) {
    injectRouterService(instance, routerServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  /**
   * Assigns without a null check, replacing any earlier router.
   */
  public static void injectRouterService(LoginSupportImpl instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectWebApi(LoginSupportImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectOssService(LoginSupportImpl instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

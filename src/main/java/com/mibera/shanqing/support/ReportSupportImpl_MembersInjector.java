/*
 * Supplies four services to a ReportSupportImpl from Dagger providers: webApi, loginService,
 * ossService and routerService. The constructor or create stores the providers. injectMembers then
 * calls get() on each one in turn and routes the value through a static inject method that assigns
 * the matching field. Because the static methods take plain values, a single field can be replaced
 * without touching the others.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportSupportImpl_MembersInjector implements MembersInjector<ReportSupportImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<IOssSupport> ossServiceProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  public ReportSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IOssSupport> ossServiceProvider,
      Provider<IRouterManager> routerServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<ReportSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IOssSupport> ossServiceProvider,
      Provider<IRouterManager> routerServiceProvider) {
    // Only forwards to the constructor, and the argument order is the same.
    return new ReportSupportImpl_MembersInjector(webApiProvider, loginServiceProvider, ossServiceProvider, routerServiceProvider);
  }

  @Override
  public void injectMembers(ReportSupportImpl instance) {
    // Each get() runs on every call, so values are not cached here. The four assignments are
    // independent, and a null value is stored as it is.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
  }

  public static void injectWebApi(ReportSupportImpl instance, WebApi webApi) {
    // A direct field write, so ReportSupportImpl's target fields must stay reachable from this
    // package.
    instance.webApi = webApi;
  }

  public static void injectLoginService(ReportSupportImpl instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(ReportSupportImpl instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectRouterService(ReportSupportImpl instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

/*
 * Wires the five dependencies of a FloatingSupportImpl for Dagger: web API, storage service, login
 * service, check service and router. The injector stores one provider per dependency.
 * injectMembers resolves them in turn and hands each value to a static setter that assigns the
 * target's field directly. Those setters are public, so the same fields can be filled one at a
 * time without an injector. Each injection asks the providers again, so repeated injection may or
 * may not yield the same instances, depending on the providers.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloatingSupportImpl_MembersInjector implements MembersInjector<FloatingSupportImpl> {
  /**
   * Providers are kept only as factories. Nothing is resolved until injectMembers runs, so
   * building the injector does not build any dependency.
   */
  private final Provider<ICheckSupport> checkServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<IOssSupport> ossServiceProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Order is web API, storage, login, check, router. create() forwards the arguments in exactly
   * this order.
   */
  public FloatingSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<IOssSupport> ossServiceProvider, Provider<ILoginSupport> loginServiceProvider,
      Provider<ICheckSupport> checkServiceProvider, Provider<IRouterManager> routerServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
  }

  public static MembersInjector<FloatingSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<IOssSupport> ossServiceProvider, Provider<ILoginSupport> loginServiceProvider,
      Provider<ICheckSupport> checkServiceProvider, Provider<IRouterManager> routerServiceProvider) {
    return new FloatingSupportImpl_MembersInjector(webApiProvider, ossServiceProvider, loginServiceProvider,
        checkServiceProvider, routerServiceProvider);
  }

  public static void injectCheckService(FloatingSupportImpl impl,
      ICheckSupport checkService) {
    impl.checkService = checkService;
  }

  public static void injectLoginService(FloatingSupportImpl impl,
      ILoginSupport loginService) {
    impl.loginService = loginService;
  }

  public static void injectOssService(FloatingSupportImpl impl,
      IOssSupport ossService) {
    impl.ossService = ossService;
  }

  public static void injectRouterService(FloatingSupportImpl impl,
      IRouterManager routerService) {
    impl.routerService = routerService;
  }

  public static void injectWebApi(FloatingSupportImpl impl,
      WebApi webApi) {
    impl.webApi = webApi;
  }

  /**
   * Fields are written in constructor order, ending with the router. An exception from any
   * provider stops the sequence and leaves the later fields untouched.
   */
  @Override
  public void injectMembers(FloatingSupportImpl impl) {
    injectWebApi(impl, this.webApiProvider.get());
    injectOssService(impl, this.ossServiceProvider.get());
    injectLoginService(impl, this.loginServiceProvider.get());
    injectCheckService(impl, this.checkServiceProvider.get());
    injectRouterService(impl,
        this.routerServiceProvider.get());
  }
}

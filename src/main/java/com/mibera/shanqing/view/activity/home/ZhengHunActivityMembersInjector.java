/*
 * Fills the four service fields of a ZhengHunActivity from Dagger providers. The constructor
 * stores the providers, and injectMembers fetches web API, IM, router and login support once each,
 * in that order. Each value is passed to a static setter that writes the activity field directly.
 */
package com.mibera.shanqing.view.activity.home;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ZhengHunActivityMembersInjector implements MembersInjector<ZhengHunActivity> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<IImSupport> imServiceProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  public ZhengHunActivityMembersInjector(Provider<WebApi> webApiProvider,
      Provider<IImSupport> imServiceProvider, Provider<IRouterManager> routerServiceProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    // There is no null check on the providers. A null one fails only when injectMembers calls
    // get() on it.
    this.webApiProvider = webApiProvider;
    this.imServiceProvider = imServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(ZhengHunActivity instance) {
    // If a get() throws, the fields set earlier in this sequence stay assigned and the later ones
    // are left unchanged.
    injectWebApi(instance, webApiProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * The static setters can set one field on their own. A null instance throws NullPointerException
   * after the value has been fetched.
   */
  public static void injectWebApi(ZhengHunActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectImService(ZhengHunActivity instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectRouterService(ZhengHunActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(ZhengHunActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

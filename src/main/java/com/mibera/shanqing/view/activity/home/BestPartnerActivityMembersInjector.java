/*
 * Fills the six service fields of a BestPartnerActivity from six Dagger providers. The constructor
 * only stores the providers, and nothing is fetched until injectMembers runs. injectMembers calls
 * get() on each provider once and hands the result to the matching static inject method. The
 * static methods assign the activity fields directly, so those fields must be visible from this
 * package and cannot be private.
 */
package com.mibera.shanqing.view.activity.home;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BestPartnerActivityMembersInjector implements MembersInjector<BestPartnerActivity> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<IImSupport> imServiceProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<ICheckSupport> checkServiceProvider;

  private final Provider<IOssSupport> ossServiceProvider;

  /**
   * Providers are kept as given, with no null check. A null provider only shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public BestPartnerActivityMembersInjector(Provider<WebApi> webApiProvider,
      Provider<IImSupport> imServiceProvider, Provider<IRouterManager> routerServiceProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<ICheckSupport> checkServiceProvider,
      Provider<IOssSupport> ossServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.imServiceProvider = imServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  @Override
  public void injectMembers(BestPartnerActivity instance) {
    // Fields are set one after another in this order. If any get() throws, the fields before it
    // stay set and the rest keep their previous values.
    injectWebApi(instance, webApiProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  /**
   * Each static inject method can also be called on its own to set one field, for example to put a
   * different WebApi on an instance without running the other five providers.
   */
  public static void injectWebApi(BestPartnerActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectImService(BestPartnerActivity instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectRouterService(BestPartnerActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(BestPartnerActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(BestPartnerActivity instance,
      ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  public static void injectOssService(BestPartnerActivity instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

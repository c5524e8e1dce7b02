/*
 * Sets the six injected fields of HomeFragment from dagger Providers, among them the home
 * presenter, the web API and the app-update service. The constructor and create only keep the
 * providers, and nothing is resolved until injectMembers runs. injectMembers takes one value from
 * each provider and passes it to the matching static inject method. Those methods assign the field
 * straight on the fragment and can also be called on their own to set one dependency.
 */
package com.mibera.shanqing.view.fragment.home;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.IHomePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IUpdateAppSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<IImSupport> imServiceProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<IHomePresenter> homePresenterProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IUpdateAppSupport> appVersionServiceProvider;

  /**
   * Keeps the providers in final fields without calling them.
   */
  public HomeFragmentInjector(Provider<ILoginSupport> loginServiceProvider,
      Provider<IImSupport> imServiceProvider,
      Provider<IRouterManager> routerServiceProvider,
      Provider<IHomePresenter> homePresenterProvider,
      Provider<WebApi> webApiProvider,
      Provider<IUpdateAppSupport> appVersionServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.webApiProvider = webApiProvider;
    this.appVersionServiceProvider = appVersionServiceProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<ILoginSupport> loginServiceProvider,
      Provider<IImSupport> imServiceProvider,
      Provider<IRouterManager> routerServiceProvider,
      Provider<IHomePresenter> homePresenterProvider,
      Provider<WebApi> webApiProvider,
      Provider<IUpdateAppSupport> appVersionServiceProvider) {
    // A static factory that passes the six providers on unchanged, in the constructor's order.
    return new HomeFragmentInjector(loginServiceProvider, imServiceProvider, routerServiceProvider, homePresenterProvider, webApiProvider, appVersionServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Providers are queried on every call and nothing is cached here, so two injected fragments
    // may get the same or different objects, depending on the providers.
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectAppVersionService(instance, appVersionServiceProvider.get());
  }

  public static void injectLoginService(HomeFragment instance, ILoginSupport loginService) {
    // Direct assignment. HomeFragment's fields must stay visible to this class in the same
    // package, or this stops compiling.
    instance.loginService = loginService;
  }

  public static void injectImService(HomeFragment instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectRouterService(HomeFragment instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectHomePresenter(HomeFragment instance, IHomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectWebApi(HomeFragment instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectAppVersionService(HomeFragment instance, IUpdateAppSupport appVersionService) {
    instance.appVersionService = appVersionService;
  }
}

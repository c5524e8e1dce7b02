/*
 * Fills the four service fields of a DelistingStoryActivity (web API, IM, router and login
 * support) from Dagger providers, in the same shape as the other injectors here. The constructor
 * stores the providers, and injectMembers fetches each once per call and passes it to a static
 * setter that writes the activity field directly.
 */
package com.mibera.shanqing.view.activity.home;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DelistingStoryActivityMembersInjector implements MembersInjector<DelistingStoryActivity> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<IImSupport> imServiceProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  public DelistingStoryActivityMembersInjector(Provider<WebApi> webApiProvider,
      Provider<IImSupport> imServiceProvider, Provider<IRouterManager> routerServiceProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.imServiceProvider = imServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(DelistingStoryActivity instance) {
    // A fresh get() is made on every injectMembers call, so injecting the same activity twice
    // reassigns all four fields with whatever the providers return at that time.
    injectWebApi(instance, webApiProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * The instance is dereferenced without a check, so a null activity throws NullPointerException
   * after the provider value has already been obtained.
   */
  public static void injectWebApi(DelistingStoryActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectImService(DelistingStoryActivity instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectRouterService(DelistingStoryActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(DelistingStoryActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

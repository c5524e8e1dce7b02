/*
 * Fills in the router, login and check service fields of a VideoPlaysActivity from three providers
 * captured at construction. injectMembers pulls one value from each provider and assigns it
 * through the matching static method, which can also be used alone.
 */
package com.mibera.shanqing.view.widget;

import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlaysActivity_MembersInjector implements MembersInjector<VideoPlaysActivity> {
  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<ICheckSupport> checkServiceProvider;

  public VideoPlaysActivity_MembersInjector(Provider<IRouterManager> routerServiceProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<ICheckSupport> checkServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  /**
   * Factory that does the same as calling the constructor with the same three providers.
   */
  public static MembersInjector<VideoPlaysActivity> create(
      Provider<IRouterManager> routerServiceProvider, Provider<ILoginSupport> loginServiceProvider,
      Provider<ICheckSupport> checkServiceProvider) {
    return new VideoPlaysActivity_MembersInjector(routerServiceProvider, loginServiceProvider, checkServiceProvider);
  }

  @Override
  public void injectMembers(VideoPlaysActivity instance) {
    // Router, login and check are set in that order; if a provider throws, the fields after it
    // remain as they were.
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
  }

  public static void injectRouterService(VideoPlaysActivity instance,
      IRouterManager routerService) {
    // Assigns the given value even if it is null, since no check is made.
    instance.routerService = routerService;
  }

  public static void injectLoginService(VideoPlaysActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(VideoPlaysActivity instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }
}

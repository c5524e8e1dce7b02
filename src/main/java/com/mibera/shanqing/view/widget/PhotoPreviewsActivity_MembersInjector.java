/*
 * Supplies a PhotoPreviewsActivity with its router, login, check and IM services. The four
 * providers are captured at construction, and injectMembers asks each one for a value and writes
 * it into the matching field of the activity. The static inject methods each assign a single field
 * and can be called on their own. create is a factory that does the same as the constructor.
 */
package com.mibera.shanqing.view.widget;

import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoPreviewsActivity_MembersInjector implements MembersInjector<PhotoPreviewsActivity> {
  /**
   * Each provider is consulted only when injectMembers runs, so whether repeated injections share
   * one service object depends on how that provider is scoped.
   */
  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<ICheckSupport> checkServiceProvider;

  private final Provider<IImSupport> imServiceProvider;

  public PhotoPreviewsActivity_MembersInjector(Provider<IRouterManager> routerServiceProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<ICheckSupport> checkServiceProvider,
      Provider<IImSupport> imServiceProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<PhotoPreviewsActivity> create(
      Provider<IRouterManager> routerServiceProvider, Provider<ILoginSupport> loginServiceProvider,
      Provider<ICheckSupport> checkServiceProvider, Provider<IImSupport> imServiceProvider) {
    return new PhotoPreviewsActivity_MembersInjector(routerServiceProvider, loginServiceProvider, checkServiceProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(PhotoPreviewsActivity instance) {
    // Fields are written in a fixed order: router, login, check, then IM. A provider that throws
    // leaves the later fields unset.
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectRouterService(PhotoPreviewsActivity instance,
      IRouterManager routerService) {
    // Direct field assignment requires the activity's field to be visible from this package.
    instance.routerService = routerService;
  }

  public static void injectLoginService(PhotoPreviewsActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(PhotoPreviewsActivity instance,
      ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  public static void injectImService(PhotoPreviewsActivity instance, IImSupport imService) {
    instance.imService = imService;
  }
}

/*
 * Wires a ShortVideoActivity with its IShortVideoPresenter, router service and config service. The
 * constructor stores the three providers with the presenter first. injectMembers assigns one value
 * from each in that order after a null check. The static methods set individual fields from values
 * the caller already has.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.presenter.IShortVideoPresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoActivityInjector implements MembersInjector<ShortVideoActivity> {
  private final Provider<IShortVideoPresenter> shortVideoPresenterProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<IConfigManager> configServiceProvider;

  public ShortVideoActivityInjector(
      Provider<IShortVideoPresenter> shortVideoPresenterProvider,
      Provider<IRouterManager> routerServiceProvider,
      Provider<IConfigManager> configServiceProvider) {
    this.shortVideoPresenterProvider = shortVideoPresenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public void injectMembers(ShortVideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is filled before the services. A throw from the router provider leaves
    // shortVideoPresenter set and configService at its previous value.
    instance.shortVideoPresenter = shortVideoPresenterProvider.get();
    instance.routerService = routerServiceProvider.get();
    instance.configService = configServiceProvider.get();
  }

  /**
   * This skips both the provider and the null guard, so a null instance throws at the assignment.
   */
  public static void injectShortVideoPresenter(
      ShortVideoActivity instance, IShortVideoPresenter shortVideoPresenter) {
    instance.shortVideoPresenter = shortVideoPresenter;
  }

  public static void injectRouterService(
      ShortVideoActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectConfigService(
      ShortVideoActivity instance, IConfigManager configService) {
    instance.configService = configService;
  }
}

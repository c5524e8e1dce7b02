/*
 * Fills two fields of a DislikeListActivity: the router service and blackPresenter. The
 * constructor takes their providers in that order. injectMembers reads one value from each and
 * assigns it. The static methods set either field alone from a given value.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IDislikePresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DislikeListActivityInjector implements MembersInjector<DislikeListActivity> {
  private final Provider<IRouterManager> routerServiceProvider;

  /**
   * Backs the activity's blackPresenter field, whose declared type is IDislikePresenter.
   */
  private final Provider<IDislikePresenter> blackPresenterProvider;

  public DislikeListActivityInjector(
      Provider<IRouterManager> routerServiceProvider,
      Provider<IDislikePresenter> blackPresenterProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.blackPresenterProvider = blackPresenterProvider;
  }

  @Override
  public void injectMembers(DislikeListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The router is assigned before the presenter. If the router provider throws, blackPresenter
    // is left untouched.
    instance.routerService = routerServiceProvider.get();
    instance.blackPresenter = blackPresenterProvider.get();
  }

  public static void injectRouterService(
      DislikeListActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectBlackPresenter(
      DislikeListActivity instance, IDislikePresenter blackPresenter) {
    instance.blackPresenter = blackPresenter;
  }
}

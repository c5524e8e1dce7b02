/*
 * Gives an ExpendDetailActivity a router service and an IExpendDetailPresenter. The two providers
 * stored by the constructor are read once each by injectMembers. The static methods set either
 * field on its own.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IExpendDetailPresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpendDetailActivityInjector implements MembersInjector<ExpendDetailActivity> {
  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<IExpendDetailPresenter> expendDetailPresenterProvider;

  public ExpendDetailActivityInjector(
      Provider<IRouterManager> routerServiceProvider,
      Provider<IExpendDetailPresenter> expendDetailPresenterProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.expendDetailPresenterProvider = expendDetailPresenterProvider;
  }

  @Override
  public void injectMembers(ExpendDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The router is assigned first. If its provider throws, expendDetailPresenter keeps its
    // previous value.
    instance.routerService = routerServiceProvider.get();
    instance.expendDetailPresenter = expendDetailPresenterProvider.get();
  }

  public static void injectRouterService(
      ExpendDetailActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  /**
   * This writes the presenter field directly with no null check on either argument.
   */
  public static void injectExpendDetailPresenter(
      ExpendDetailActivity instance,
      IExpendDetailPresenter expendDetailPresenter) {
    instance.expendDetailPresenter = expendDetailPresenter;
  }
}

/*
 * Gives a RevenueDetailsActivity its router service and IEarningDetailPresenter. injectMembers
 * takes one value from each stored Provider per call. The static setters assign either field from
 * a supplied value.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IEarningDetailPresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueDetailsActivityInjector
    implements MembersInjector<RevenueDetailsActivity> {
  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<IEarningDetailPresenter> earningDetailPresenterProvider;

  public RevenueDetailsActivityInjector(
      Provider<IRouterManager> routerServiceProvider,
      Provider<IEarningDetailPresenter> earningDetailPresenterProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.earningDetailPresenterProvider = earningDetailPresenterProvider;
  }

  @Override
  public void injectMembers(RevenueDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The router is assigned first. A failing router provider leaves earningDetailPresenter
    // unchanged.
    instance.routerService = routerServiceProvider.get();
    instance.earningDetailPresenter = earningDetailPresenterProvider.get();
  }

  public static void injectRouterService(
      RevenueDetailsActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  /**
   * This writes earningDetailPresenter as passed, with no provider lookup and no null checks.
   */
  public static void injectEarningDetailPresenter(
      RevenueDetailsActivity instance,
      IEarningDetailPresenter earningDetailPresenter) {
    instance.earningDetailPresenter = earningDetailPresenter;
  }
}

/*
 * Static helpers that set the income-detail presenter and router fields of an
 * IncomeInfoDetailActivity by plain assignment. The two calls are independent of each other.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IIncomeInfoDetailPresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

public final class IncomeInfoDetailActivityInjector {
  /**
   * A null instance throws NullPointerException, while a null presenter is simply stored.
   */
  public static void setIncomeDetailPresenter(IncomeInfoDetailActivity instance,
      IIncomeInfoDetailPresenter incomeDetailPresenter) {
    instance.incomeDetailPresenter = incomeDetailPresenter;
  }

  public static void setRouterService(IncomeInfoDetailActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

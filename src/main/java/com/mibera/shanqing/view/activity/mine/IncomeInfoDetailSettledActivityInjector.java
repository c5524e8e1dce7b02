/*
 * Static helpers that set the settled-income-detail presenter and router fields of an
 * IncomeInfoDetailSettledActivity. Each call overwrites one field and leaves the other untouched.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IIncomeInfoDetailSettledPresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

public final class IncomeInfoDetailSettledActivityInjector {
  /**
   * Kept apart from the unsettled variant's helper because each writes into a different activity
   * class.
   */
  public static void setIncomeDetailSettledPresenter(IncomeInfoDetailSettledActivity instance,
      IIncomeInfoDetailSettledPresenter incomeDetailSettledPresenter) {
    instance.incomeDetailSettledPresenter = incomeDetailSettledPresenter;
  }

  public static void setRouterService(IncomeInfoDetailSettledActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

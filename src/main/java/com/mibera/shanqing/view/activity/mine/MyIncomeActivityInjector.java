/*
 * Static helpers that write an income-info presenter, login support, router and check support into
 * a MyIncomeActivity, one field per call. No call depends on another having run first.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IIncomeInfoPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class MyIncomeActivityInjector {
  /**
   * Plain field assignment, so a second call replaces the first presenter.
   */
  public static void setIncomePresenter(MyIncomeActivity instance,
      IIncomeInfoPresenter incomePresenter) {
    instance.incomePresenter = incomePresenter;
  }

  public static void setLoginService(MyIncomeActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setRouterService(MyIncomeActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  /**
   * A null checkService is accepted and stored as is.
   */
  public static void setCheckService(MyIncomeActivity instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }
}

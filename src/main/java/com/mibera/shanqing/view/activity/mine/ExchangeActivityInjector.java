/*
 * Static helpers that store four dependencies into an ExchangeActivity by direct field assignment:
 * a crystal-exchange presenter, a router, login support and check support. Each call touches
 * exactly one field, so the order of the four calls does not matter.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IExchangeCrystalPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class ExchangeActivityInjector {
  public static void setExchangeCrystalPresenter(ExchangeActivity instance,
      IExchangeCrystalPresenter exchangeCrystalPresenter) {
    instance.exchangeCrystalPresenter = exchangeCrystalPresenter;
  }

  public static void setRouterService(ExchangeActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void setLoginService(ExchangeActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  /**
   * Check support is kept in its own field, separate from login support, and is set only here.
   */
  public static void setCheckService(ExchangeActivity instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }
}

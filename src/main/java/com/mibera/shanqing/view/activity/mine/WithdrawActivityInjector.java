/*
 * Static helpers that set the withdrawal presenter and router fields of a WithdrawActivity, one
 * field per call.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IWithdrawMorePresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

public final class WithdrawActivityInjector {
  /**
   * The parameter type is IWithdrawMorePresenter, stored in the field withdrawalPresenter.
   */
  public static void setWithdrawalPresenter(WithdrawActivity instance,
      IWithdrawMorePresenter withdrawalPresenter) {
    instance.withdrawalPresenter = withdrawalPresenter;
  }

  public static void setRouterService(WithdrawActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

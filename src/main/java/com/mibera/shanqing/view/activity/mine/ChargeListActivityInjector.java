/*
 * Static helpers that write the presenter and login-support fields of a ChargeListActivity
 * directly, one field per call, with no null checks and no required call order.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IChargeListPresenter;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class ChargeListActivityInjector {
  public static void setChargePresenter(ChargeListActivity instance,
      IChargeListPresenter chargePresenter) {
    instance.chargePresenter = chargePresenter;
  }

  public static void setLoginService(ChargeListActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

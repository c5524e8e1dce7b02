/*
 * Static setters that place the charge-list presenter and login service into ChargeListFragment's
 * fields; any order works, repeats overwrite, null is kept.
 */
package com.mibera.shanqing.view.fragment.common;

import com.pridedex.interfaces.presenter.IChargeListPresenter;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class ChargeListFragmentInjector {
  public static void setChargePresenter(ChargeListFragment instance,
      IChargeListPresenter chargePresenter) {
    instance.chargePresenter = chargePresenter;
  }

  public static void setLoginService(ChargeListFragment instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

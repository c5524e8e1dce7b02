/*
 * Static helpers that each store one dependency, a settings presenter, login support or router,
 * straight into a ChargeSettingActivity field. The calls are independent and can run in any order.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IChargeSettingPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

/**
 * Only static members. Each assignment compiles only while the matching activity field stays
 * non-private and visible from this package.
 */
public final class ChargeSettingActivityInjector {
  public static void setSettingPresenter(ChargeSettingActivity instance,
      IChargeSettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  public static void setLoginService(ChargeSettingActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setRouterService(ChargeSettingActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

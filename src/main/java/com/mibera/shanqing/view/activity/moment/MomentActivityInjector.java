/*
 * Static setters that store each supplied service or presenter straight into the matching field of
 * a MomentActivity, one field per method. The calls are independent and can run in any order. A
 * repeated call overwrites the earlier value, and null is stored unchanged.
 */
package com.mibera.shanqing.view.activity.moment;

import com.pridedex.interfaces.presenter.IMomentPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class MomentActivityInjector {
  public static void setCheckService(MomentActivity instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  public static void setLoginService(MomentActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setMomentPresenter(MomentActivity instance, IMomentPresenter momentPresenter) {
    instance.momentPresenter = momentPresenter;
  }

  public static void setRouterService(MomentActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

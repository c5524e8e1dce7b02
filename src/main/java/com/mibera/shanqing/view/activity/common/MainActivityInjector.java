/*
 * Static setters that fill eight dependency fields of a MainActivity, one field per method, by
 * direct assignment. They share no state and can be called in any order. Each later call
 * overwrites whatever its field held before.
 */
package com.mibera.shanqing.view.activity.common;

import com.pridedex.interfaces.presenter.IMainPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IPopSupport;
import com.pridedex.interfaces.support.IWxSupport;

public final class MainActivityInjector {
  public static void setMainPresenter(MainActivity instance,
      IMainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void setLoginService(MainActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setPopupService(MainActivity instance,
      IPopSupport popupService) {
    // popupService and iPopString are both IPopSupport fields. This setter fills only
    // popupService, so the other field stays unset until setIPopString is called.
    instance.popupService = popupService;
  }

  public static void setCheckService(MainActivity instance,
      ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  public static void setWxService(MainActivity instance, IWxSupport wxService) {
    instance.wxService = wxService;
  }

  public static void setIPopString(MainActivity instance, IPopSupport iPopString) {
    // Fills iPopString independently of popupService. This code does not require the two fields to
    // hold the same object.
    instance.iPopString = iPopString;
  }

  public static void setRouterService(MainActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void setImSupport(MainActivity instance, IImSupport imSupport) {
    instance.imSupport = imSupport;
  }
}

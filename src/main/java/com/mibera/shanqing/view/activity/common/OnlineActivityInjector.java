/*
 * Static setters that hand an OnlineActivity its presenter, router manager and login support, each
 * by a direct field write with no null check.
 */
package com.mibera.shanqing.view.activity.common;

import com.pridedex.interfaces.presenter.IOnlinePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;

public final class OnlineActivityInjector {
  public static void setOnlinePresenter(OnlineActivity instance,
      IOnlinePresenter onlinePresenter) {
    instance.onlinePresenter = onlinePresenter;
  }

  public static void setRouterService(OnlineActivity instance,
      IRouterManager routerService) {
    // Order of these calls does not matter; each touches only its own field.
    instance.routerService = routerService;
  }

  public static void setLoginService(OnlineActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

/*
 * Static helpers that write five dependencies into a SettingActivity: the general settings
 * presenter, a router, login support, notification support and check support. Each is a plain
 * field assignment with no validation, so calls can run in any order and repeated calls keep the
 * last value.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.ISettingPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.INotificationSupport;

import dagger.MembersInjector;

public final class SettingActivityInjector {
  /**
   * Uses the same ISettingPresenter type as the common-settings and privacy screens.
   */
  public static void setSettingPresenter(SettingActivity instance,
      ISettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  public static void setRouterService(SettingActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void setLoginService(SettingActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setNotificationService(SettingActivity instance,
      INotificationSupport notificationService) {
    instance.notificationService = notificationService;
  }

  public static void setCheckService(SettingActivity instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }
}

/*
 * Static helpers that assign five dependencies into a NewMessageNotificationActivity: a
 * new-message settings presenter, a router, check support, notification support and login support.
 * Each method sets one field by direct assignment, with no validation. Because the fields are
 * independent, the calls can come in any order.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.ISettingNewMessagePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.INotificationSupport;

import dagger.MembersInjector;

public final class NewMessageNotificationActivityInjector {
  /**
   * The presenter type is ISettingNewMessagePresenter, narrower than the general settings
   * presenter used by other setting screens.
   */
  public static void setSettingNewMessagePresenter(NewMessageNotificationActivity instance,
      ISettingNewMessagePresenter settingNewMessagePresenter) {
    instance.settingNewMessagePresenter = settingNewMessagePresenter;
  }

  public static void setRouterService(NewMessageNotificationActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void setCheckService(NewMessageNotificationActivity instance,
      ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  /**
   * Notification support goes into its own field. Nothing here links it to checkService or
   * loginService.
   */
  public static void setNotificationService(NewMessageNotificationActivity instance,
      INotificationSupport notificationService) {
    instance.notificationService = notificationService;
  }

  public static void setLoginService(NewMessageNotificationActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

/*
 * Static helpers that fill a CommonSettingsActivity's settings presenter, login support and router
 * fields by plain assignment, one field per call. Later calls overwrite earlier values.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.ISettingPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class CommonSettingsActivityInjector {
  public static void setSettingPresenter(CommonSettingsActivity instance,
      ISettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  /**
   * The instance must be non-null, or the assignment throws NullPointerException.
   */
  public static void setLoginService(CommonSettingsActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setRouterService(CommonSettingsActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

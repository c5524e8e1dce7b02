/*
 * Static helpers that assign login support, an info-edit presenter and a router into an
 * EditUserInformationActivity, one field per method. Nothing checks or orders the calls.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IInfoEditPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class EditUserInformationActivityInjector {
  public static void setLoginService(EditUserInformationActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  /**
   * Replaces any presenter already held by the activity. Calling this twice keeps only the second
   * value.
   */
  public static void setInfoEditPresenter(EditUserInformationActivity instance,
      IInfoEditPresenter infoEditPresenter) {
    instance.infoEditPresenter = infoEditPresenter;
  }

  public static void setRouterService(EditUserInformationActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

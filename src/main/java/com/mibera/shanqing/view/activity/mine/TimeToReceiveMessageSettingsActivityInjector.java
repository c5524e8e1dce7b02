/*
 * Static helpers that set a message-time settings presenter, login support and check support on a
 * TimeToReceiveMessageSettingsActivity, one field per call.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.ITimeToReceiveMessageSettingsPresenter;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class TimeToReceiveMessageSettingsActivityInjector {
  /**
   * The field is named backgroundRunSetPresenter but holds an
   * ITimeToReceiveMessageSettingsPresenter. Renaming either side means updating this assignment.
   */
  public static void setBackgroundRunSetPresenter(TimeToReceiveMessageSettingsActivity instance,
      ITimeToReceiveMessageSettingsPresenter backgroundRunSetPresenter) {
    instance.backgroundRunSetPresenter = backgroundRunSetPresenter;
  }

  public static void setLoginService(TimeToReceiveMessageSettingsActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(TimeToReceiveMessageSettingsActivity instance,
      ICheckSupport checkService) {
    instance.checkService = checkService;
  }
}

/*
 * Assigns the general ISettingPresenter into a PrivacySetActivity's settingPresenter field, with
 * no checks.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.ISettingPresenter;

import dagger.MembersInjector;

public final class PrivacySetActivityInjector {
  public static void setSettingPresenter(PrivacySetActivity instance,
      ISettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }
}

/*
 * Assigns the contact-us presenter into a SettingContactUsActivity's field, storing any reference
 * passed, null included.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.ISettingContactUsPresenter;

import dagger.MembersInjector;

public final class SettingContactUsActivityInjector {
  public static void setSettingContactUsPresenter(SettingContactUsActivity instance,
      ISettingContactUsPresenter settingContactUsPresenter) {
    instance.settingContactUsPresenter = settingContactUsPresenter;
  }
}

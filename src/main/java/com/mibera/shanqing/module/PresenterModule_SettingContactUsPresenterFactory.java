/*
 * Supplies ISettingContactUsPresenter by forwarding every get() to
 * PresenterModule.settingContactUsPresenter(). The factory stores only the module, so each request
 * repeats that module call.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ISettingContactUsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_SettingContactUsPresenterFactory implements Provider<ISettingContactUsPresenter> {
  private final PresenterModule module;

  public PresenterModule_SettingContactUsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISettingContactUsPresenter get() {
    return settingContactUsPresenter(module);
  }

  public static ISettingContactUsPresenter settingContactUsPresenter(PresenterModule instance) {
    // If settingContactUsPresenter() returns null, this throws NullPointerException with this
    // message instead of returning the null.
    return Preconditions.checkNotNull(instance.settingContactUsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_SettingContactUsPresenterFactory create(PresenterModule module) {
    return new PresenterModule_SettingContactUsPresenterFactory(module);
  }
}

/*
 * Supplies ISettingPresenter by asking PresenterModule.settingPresenter() whenever get() is
 * called. The factory keeps no instance of its own between calls.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ISettingPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_SettingPresenterFactory implements Provider<ISettingPresenter> {
  private final PresenterModule module;

  public PresenterModule_SettingPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISettingPresenter get() {
    return settingPresenter(module);
  }

  public static ISettingPresenter settingPresenter(PresenterModule instance) {
    // If settingPresenter() returns null, this fails with NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.settingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_SettingPresenterFactory create(PresenterModule module) {
    return new PresenterModule_SettingPresenterFactory(module);
  }
}

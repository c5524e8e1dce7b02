/*
 * Provides ISettingNewMessagePresenter by calling PresenterModule.settingNewMessagePresenter() on
 * each get(). Whether callers share one instance is decided by that module method, not by this
 * factory.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ISettingNewMessagePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_SettingNewMessagePresenterFactory implements Provider<ISettingNewMessagePresenter> {
  private final PresenterModule module;

  public PresenterModule_SettingNewMessagePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISettingNewMessagePresenter get() {
    return settingNewMessagePresenter(module);
  }

  public static ISettingNewMessagePresenter settingNewMessagePresenter(PresenterModule instance) {
    // A null from the module method throws NullPointerException with the message below rather than
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.settingNewMessagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_SettingNewMessagePresenterFactory create(PresenterModule module) {
    return new PresenterModule_SettingNewMessagePresenterFactory(module);
  }
}

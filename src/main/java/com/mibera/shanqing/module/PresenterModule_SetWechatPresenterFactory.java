/*
 * Serves ISetWechatPresenter by calling PresenterModule.setWechatPresenter() each time get() runs.
 * The module reference is fixed when the factory is created.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ISetWechatPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_SetWechatPresenterFactory implements Provider<ISetWechatPresenter> {
  private final PresenterModule module;

  public PresenterModule_SetWechatPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISetWechatPresenter get() {
    return setWechatPresenter(module);
  }

  public static ISetWechatPresenter setWechatPresenter(PresenterModule instance) {
    // A null from setWechatPresenter() is turned into a NullPointerException carrying the message
    // below, so get() never returns null.
    return Preconditions.checkNotNull(instance.setWechatPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_SetWechatPresenterFactory create(PresenterModule module) {
    return new PresenterModule_SetWechatPresenterFactory(module);
  }
}

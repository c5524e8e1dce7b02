/*
 * Wraps PresenterModule.videoBusyPresenter() in a javax.inject Provider, so an IVideoBusyPresenter
 * can be obtained through get() or the static helper, both ending in the same null-checked module
 * call.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IVideoBusyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_VideoBusyPresenterFactory
    implements Provider<IVideoBusyPresenter> {
  private final PresenterModule module;

  public PresenterModule_VideoBusyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterModule_VideoBusyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_VideoBusyPresenterFactory(module);
  }

  public static IVideoBusyPresenter videoBusyPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.videoBusyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IVideoBusyPresenter get() {
    return videoBusyPresenter(module);
  }
}

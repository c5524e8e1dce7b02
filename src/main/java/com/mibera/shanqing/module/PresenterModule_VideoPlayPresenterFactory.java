/*
 * Turns PresenterModule.videoPlayPresenter() into a Provider of IVideoPlayPresenter; get() and the
 * static helper share one path, calling the module and rejecting a null result.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IVideoPlayPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_VideoPlayPresenterFactory
    implements Provider<IVideoPlayPresenter> {
  private final PresenterModule module;

  public PresenterModule_VideoPlayPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterModule_VideoPlayPresenterFactory create(PresenterModule module) {
    return new PresenterModule_VideoPlayPresenterFactory(module);
  }

  public static IVideoPlayPresenter videoPlayPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.videoPlayPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IVideoPlayPresenter get() {
    return videoPlayPresenter(module);
  }
}

/*
 * Wraps PresenterModule.albumPresenter() as a javax.inject Provider. get() forwards to the static
 * albumPresenter helper, which calls the held module and throws through Preconditions.checkNotNull
 * when the result is null. create() only wraps the module, and nothing is cached, so each get()
 * yields a new presenter.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IAlbumPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_AlbumPresenterFactory implements Provider<IAlbumPresenter> {
  private final PresenterModule module;

  public PresenterModule_AlbumPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IAlbumPresenter get() {
    return albumPresenter(module);
  }

  public static IAlbumPresenter albumPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.albumPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_AlbumPresenterFactory create(PresenterModule module) {
    return new PresenterModule_AlbumPresenterFactory(module);
  }
}

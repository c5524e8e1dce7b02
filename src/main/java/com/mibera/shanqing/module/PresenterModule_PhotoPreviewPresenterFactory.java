/*
 * Supplies IPhotoPreviewPresenter by forwarding each get() to
 * PresenterModule.photoPreviewPresenter(). The factory caches nothing, so every call repeats the
 * module call.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IPhotoPreviewPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_PhotoPreviewPresenterFactory implements Provider<IPhotoPreviewPresenter> {
  private final PresenterModule module;

  public PresenterModule_PhotoPreviewPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IPhotoPreviewPresenter get() {
    return photoPreviewPresenter(module);
  }

  public static IPhotoPreviewPresenter photoPreviewPresenter(PresenterModule instance) {
    // If photoPreviewPresenter() returns null, this throws NullPointerException carrying this
    // message rather than passing the null on.
    return Preconditions.checkNotNull(instance.photoPreviewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_PhotoPreviewPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PhotoPreviewPresenterFactory(module);
  }
}

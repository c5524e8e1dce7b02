/*
 * Supplies ILikePresenter to Dagger. Each get() hands the stored PresenterModule to the static
 * likePresenter, which invokes the module's likePresenter again rather than reusing one.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ILikePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_LikePresenterFactory implements Provider<ILikePresenter> {
  private final PresenterModule module;

  public PresenterModule_LikePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ILikePresenter get() {
    return likePresenter(module);
  }

  public static ILikePresenter likePresenter(PresenterModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // returning it.
    return Preconditions.checkNotNull(instance.likePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_LikePresenterFactory create(PresenterModule module) {
    return new PresenterModule_LikePresenterFactory(module);
  }
}

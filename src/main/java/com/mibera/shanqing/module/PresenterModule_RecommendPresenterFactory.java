/*
 * Supplies IRecommendPresenter through PresenterModule.recommendPresenter(), called anew on every
 * get(). The static helper serves callers that hold the module but no factory.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IRecommendPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_RecommendPresenterFactory implements Provider<IRecommendPresenter> {
  private final PresenterModule module;

  public PresenterModule_RecommendPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IRecommendPresenter get() {
    return recommendPresenter(module);
  }

  public static IRecommendPresenter recommendPresenter(PresenterModule instance) {
    // A null from recommendPresenter() throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.recommendPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_RecommendPresenterFactory create(PresenterModule module) {
    return new PresenterModule_RecommendPresenterFactory(module);
  }
}

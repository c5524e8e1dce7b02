/*
 * Turns PresenterModule.autographPresenter() into a Provider of IAutographPresenter. get() repeats
 * the module call on each request, and nothing is cached in this factory.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IAutographPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_AutographPresenterFactory implements Provider<IAutographPresenter> {
  private final PresenterModule module;

  public PresenterModule_AutographPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IAutographPresenter get() {
    return autographPresenter(module);
  }

  public static IAutographPresenter autographPresenter(PresenterModule instance) {
    // A null from the module stops here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.autographPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_AutographPresenterFactory create(PresenterModule module) {
    return new PresenterModule_AutographPresenterFactory(module);
  }
}

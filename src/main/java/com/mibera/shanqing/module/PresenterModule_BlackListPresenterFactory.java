/*
 * Provides the IDislikePresenter returned by PresenterModule.blackListPresenter(). Each get()
 * calls the module again, and create() wraps a module into a new factory.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IDislikePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_BlackListPresenterFactory implements Provider<IDislikePresenter> {
  private final PresenterModule module;

  public PresenterModule_BlackListPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IDislikePresenter get() {
    return blackListPresenter(module);
  }

  public static IDislikePresenter blackListPresenter(PresenterModule instance) {
    // Throws NullPointerException with this message when the module gives null.
    return Preconditions.checkNotNull(instance.blackListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_BlackListPresenterFactory create(PresenterModule module) {
    return new PresenterModule_BlackListPresenterFactory(module);
  }
}

/*
 * Supplies IFateMatchingPresenter to Dagger from a stored PresenterModule. Every get() forwards to
 * the static fateMatchingPresenter, which invokes the module method afresh, so this class keeps no
 * instance.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IFateMatchingPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_FateMatchingPresenterFactory implements Provider<IFateMatchingPresenter> {
  private final PresenterModule module;

  public PresenterModule_FateMatchingPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IFateMatchingPresenter get() {
    return fateMatchingPresenter(module);
  }

  public static IFateMatchingPresenter fateMatchingPresenter(PresenterModule instance) {
    // A null module result throws a NullPointerException with this message rather than reaching
    // the injected field.
    return Preconditions.checkNotNull(instance.fateMatchingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_FateMatchingPresenterFactory create(PresenterModule module) {
    return new PresenterModule_FateMatchingPresenterFactory(module);
  }
}

/*
 * A Dagger Provider for IInfoEditPresenter holding one PresenterModule. Each get() forwards to the
 * static infoEditPresenter, which asks the module for a presenter again every time.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IInfoEditPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_InfoEditPresenterFactory implements Provider<IInfoEditPresenter> {
  private final PresenterModule module;

  public PresenterModule_InfoEditPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IInfoEditPresenter get() {
    return infoEditPresenter(module);
  }

  public static IInfoEditPresenter infoEditPresenter(PresenterModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() yields a presenter or fails.
    return Preconditions.checkNotNull(instance.infoEditPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_InfoEditPresenterFactory create(PresenterModule module) {
    return new PresenterModule_InfoEditPresenterFactory(module);
  }
}

/*
 * Lets Dagger obtain IInfoEntryPresenter from a PresenterModule. get() delegates to the static
 * infoEntryPresenter, which calls the module's infoEntryPresenter afresh on each call and keeps
 * nothing.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IInfoEntryPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_InfoEntryPresenterFactory implements Provider<IInfoEntryPresenter> {
  private final PresenterModule module;

  public PresenterModule_InfoEntryPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IInfoEntryPresenter get() {
    return infoEntryPresenter(module);
  }

  public static IInfoEntryPresenter infoEntryPresenter(PresenterModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.infoEntryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_InfoEntryPresenterFactory create(PresenterModule module) {
    return new PresenterModule_InfoEntryPresenterFactory(module);
  }
}

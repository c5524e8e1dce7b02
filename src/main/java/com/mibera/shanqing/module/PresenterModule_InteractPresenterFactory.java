/*
 * Provides ICloseFriendsPresenter to Dagger, obtained through the module's interactPresenter
 * method. get() passes the stored PresenterModule to the static interactPresenter, which calls
 * that module method on every request.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ICloseFriendsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_InteractPresenterFactory implements Provider<ICloseFriendsPresenter> {
  private final PresenterModule module;

  public PresenterModule_InteractPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICloseFriendsPresenter get() {
    return interactPresenter(module);
  }

  public static ICloseFriendsPresenter interactPresenter(PresenterModule instance) {
    // A null module result raises a NullPointerException with this message, so consumers of get()
    // never receive null.
    return Preconditions.checkNotNull(instance.interactPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_InteractPresenterFactory create(PresenterModule module) {
    return new PresenterModule_InteractPresenterFactory(module);
  }
}

/*
 * Serves INewFriendPresenter by asking PresenterModule.newFriendPresenter() whenever get() is
 * called. The factory keeps no instance of its own between calls.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.INewFriendPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_NewFriendPresenterFactory implements Provider<INewFriendPresenter> {
  private final PresenterModule module;

  public PresenterModule_NewFriendPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public INewFriendPresenter get() {
    return newFriendPresenter(module);
  }

  public static INewFriendPresenter newFriendPresenter(PresenterModule instance) {
    // A null result from the module method is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.newFriendPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_NewFriendPresenterFactory create(PresenterModule module) {
    return new PresenterModule_NewFriendPresenterFactory(module);
  }
}

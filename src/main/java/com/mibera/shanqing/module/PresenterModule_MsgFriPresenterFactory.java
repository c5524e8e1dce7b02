/*
 * Provides IMsgFriPresenter through PresenterModule.msgFriPresenter(), called anew on each get().
 * create() and the constructor differ only in how the factory is obtained.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IMsgFriPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_MsgFriPresenterFactory implements Provider<IMsgFriPresenter> {
  private final PresenterModule module;

  public PresenterModule_MsgFriPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMsgFriPresenter get() {
    return msgFriPresenter(module);
  }

  public static IMsgFriPresenter msgFriPresenter(PresenterModule instance) {
    // If msgFriPresenter() returns null, this throws NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.msgFriPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_MsgFriPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MsgFriPresenterFactory(module);
  }
}

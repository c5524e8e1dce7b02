/*
 * Supplies IOnlinePresenter by forwarding each get() to PresenterModule.onlinePresenter(). Whether
 * the result is shared or new is decided by that module method, not here.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IOnlinePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_OnlinePresenterFactory implements Provider<IOnlinePresenter> {
  private final PresenterModule module;

  public PresenterModule_OnlinePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IOnlinePresenter get() {
    return onlinePresenter(module);
  }

  public static IOnlinePresenter onlinePresenter(PresenterModule instance) {
    // If onlinePresenter() returns null, this throws NullPointerException with the message below
    // rather than passing the null on.
    return Preconditions.checkNotNull(instance.onlinePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_OnlinePresenterFactory create(PresenterModule module) {
    return new PresenterModule_OnlinePresenterFactory(module);
  }
}

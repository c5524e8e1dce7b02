/*
 * Serves ISystemMessagePresenter by calling PresenterModule.systemMessagePresenter() on each
 * get(). The factory holds only the module, so repeated get() calls go back to that method.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ISystemMessagePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_SystemMessagePresenterFactory implements Provider<ISystemMessagePresenter> {
  private final PresenterModule module;

  public PresenterModule_SystemMessagePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISystemMessagePresenter get() {
    return systemMessagePresenter(module);
  }

  public static ISystemMessagePresenter systemMessagePresenter(PresenterModule instance) {
    // A null from systemMessagePresenter() throws NullPointerException with the message below
    // rather than reaching the caller.
    return Preconditions.checkNotNull(instance.systemMessagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_SystemMessagePresenterFactory create(PresenterModule module) {
    return new PresenterModule_SystemMessagePresenterFactory(module);
  }
}

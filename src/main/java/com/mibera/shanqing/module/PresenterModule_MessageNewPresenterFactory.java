/*
 * Supplies IMessageNewPresenter to Dagger from one stored PresenterModule. get() calls the static
 * messageNewPresenter, which invokes the module's messageNewPresenter on every request without
 * caching.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IMessageNewPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_MessageNewPresenterFactory implements Provider<IMessageNewPresenter> {
  private final PresenterModule module;

  public PresenterModule_MessageNewPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMessageNewPresenter get() {
    return messageNewPresenter(module);
  }

  public static IMessageNewPresenter messageNewPresenter(PresenterModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message, so
    // get() always returns a presenter or throws.
    return Preconditions.checkNotNull(instance.messageNewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_MessageNewPresenterFactory create(PresenterModule module) {
    return new PresenterModule_MessageNewPresenterFactory(module);
  }
}

/*
 * Provides ISingleCallPresenter through PresenterModule.singleCallPresenter(), called again on
 * every get(). The static helper lets code that holds the module skip creating a factory.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ISingleCallPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_SingleCallPresenterFactory implements Provider<ISingleCallPresenter> {
  private final PresenterModule module;

  public PresenterModule_SingleCallPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISingleCallPresenter get() {
    return singleCallPresenter(module);
  }

  public static ISingleCallPresenter singleCallPresenter(PresenterModule instance) {
    // If singleCallPresenter() returns null, this throws NullPointerException with the message
    // below rather than passing it on.
    return Preconditions.checkNotNull(instance.singleCallPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_SingleCallPresenterFactory create(PresenterModule module) {
    return new PresenterModule_SingleCallPresenterFactory(module);
  }
}

/*
 * Provides ISuggestPresenter by forwarding every get() to PresenterModule.suggestPresenter().
 * Whether callers share one instance is decided by that module method.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ISuggestPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_SuggestPresenterFactory implements Provider<ISuggestPresenter> {
  private final PresenterModule module;

  public PresenterModule_SuggestPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ISuggestPresenter get() {
    return suggestPresenter(module);
  }

  public static ISuggestPresenter suggestPresenter(PresenterModule instance) {
    // If suggestPresenter() returns null, this throws NullPointerException with this message
    // instead of returning the null.
    return Preconditions.checkNotNull(instance.suggestPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_SuggestPresenterFactory create(PresenterModule module) {
    return new PresenterModule_SuggestPresenterFactory(module);
  }
}

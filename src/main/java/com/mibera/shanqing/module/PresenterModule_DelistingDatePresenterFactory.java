/*
 * A Dagger Provider for IDelistingDatePresenter. It holds one PresenterModule, and every get()
 * routes through the static delistingDatePresenter, which invokes the module method afresh with no
 * caching.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IDelistingDatePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_DelistingDatePresenterFactory implements Provider<IDelistingDatePresenter> {
  private final PresenterModule module;

  public PresenterModule_DelistingDatePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IDelistingDatePresenter get() {
    return delistingDatePresenter(module);
  }

  public static IDelistingDatePresenter delistingDatePresenter(PresenterModule instance) {
    // checkNotNull rejects a null from the module with a NullPointerException carrying this text.
    return Preconditions.checkNotNull(instance.delistingDatePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_DelistingDatePresenterFactory create(PresenterModule module) {
    return new PresenterModule_DelistingDatePresenterFactory(module);
  }
}

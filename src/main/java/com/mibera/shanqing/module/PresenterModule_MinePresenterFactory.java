/*
 * Supplies IMinePresenter to injection sites by asking PresenterModule.minePresenter() each time
 * get() runs. The factory keeps only the module reference and no presenter.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IMinePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_MinePresenterFactory implements Provider<IMinePresenter> {
  private final PresenterModule module;

  public PresenterModule_MinePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMinePresenter get() {
    return minePresenter(module);
  }

  public static IMinePresenter minePresenter(PresenterModule instance) {
    // A null from minePresenter() becomes a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.minePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_MinePresenterFactory create(PresenterModule module) {
    return new PresenterModule_MinePresenterFactory(module);
  }
}

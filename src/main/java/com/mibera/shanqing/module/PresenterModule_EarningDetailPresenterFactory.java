/*
 * Lets Dagger obtain IEarningDetailPresenter from a PresenterModule. get() delegates to the static
 * earningDetailPresenter, which calls the module's earningDetailPresenter each time; nothing is
 * stored between calls.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IEarningDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_EarningDetailPresenterFactory implements Provider<IEarningDetailPresenter> {
  private final PresenterModule module;

  public PresenterModule_EarningDetailPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IEarningDetailPresenter get() {
    return earningDetailPresenter(module);
  }

  public static IEarningDetailPresenter earningDetailPresenter(PresenterModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // handing null to the consumer.
    return Preconditions.checkNotNull(instance.earningDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_EarningDetailPresenterFactory create(PresenterModule module) {
    return new PresenterModule_EarningDetailPresenterFactory(module);
  }
}

/*
 * Supplies IPersonalDetailPresenter by calling PresenterModule.personalDetailPresenter() on each
 * get(). The factory holds only the module, so each request goes back to that method.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IPersonalDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_PersonalDetailPresenterFactory implements Provider<IPersonalDetailPresenter> {
  private final PresenterModule module;

  public PresenterModule_PersonalDetailPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IPersonalDetailPresenter get() {
    return personalDetailPresenter(module);
  }

  public static IPersonalDetailPresenter personalDetailPresenter(PresenterModule instance) {
    // If personalDetailPresenter() returns null, this fails with NullPointerException carrying
    // this message instead of returning the null.
    return Preconditions.checkNotNull(instance.personalDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_PersonalDetailPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PersonalDetailPresenterFactory(module);
  }
}

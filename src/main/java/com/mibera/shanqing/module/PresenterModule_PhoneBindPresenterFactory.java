/*
 * Provides IPhoneBindPresenter by forwarding every get() to PresenterModule.phoneBindPresenter().
 * The static helper lets code that has the module skip building a factory.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IPhoneBindPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_PhoneBindPresenterFactory implements Provider<IPhoneBindPresenter> {
  private final PresenterModule module;

  public PresenterModule_PhoneBindPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IPhoneBindPresenter get() {
    return phoneBindPresenter(module);
  }

  public static IPhoneBindPresenter phoneBindPresenter(PresenterModule instance) {
    // A null from phoneBindPresenter() is reported as NullPointerException with this message
    // rather than returned.
    return Preconditions.checkNotNull(instance.phoneBindPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_PhoneBindPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PhoneBindPresenterFactory(module);
  }
}

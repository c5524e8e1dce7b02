/*
 * Serves IPhoneCertifyPresenter by calling PresenterModule.phoneCertifyPresenter() each time get()
 * runs. No presenter is kept between calls, so sharing depends on the module method.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IPhoneCertifyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_PhoneCertifyPresenterFactory implements Provider<IPhoneCertifyPresenter> {
  private final PresenterModule module;

  public PresenterModule_PhoneCertifyPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IPhoneCertifyPresenter get() {
    return phoneCertifyPresenter(module);
  }

  public static IPhoneCertifyPresenter phoneCertifyPresenter(PresenterModule instance) {
    // If the module method returns null, this throws NullPointerException with the message below,
    // so get() never yields null.
    return Preconditions.checkNotNull(instance.phoneCertifyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_PhoneCertifyPresenterFactory create(PresenterModule module) {
    return new PresenterModule_PhoneCertifyPresenterFactory(module);
  }
}

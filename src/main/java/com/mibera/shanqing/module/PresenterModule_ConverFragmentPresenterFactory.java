/*
 * A Dagger Provider for IConverFragmentPresenter. It keeps one PresenterModule, and each get()
 * hands that module to the static converFragmentPresenter, which invokes the module's method again
 * rather than reusing an earlier instance.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IConverFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ConverFragmentPresenterFactory implements Provider<IConverFragmentPresenter> {
  private final PresenterModule module;

  public PresenterModule_ConverFragmentPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IConverFragmentPresenter get() {
    return converFragmentPresenter(module);
  }

  public static IConverFragmentPresenter converFragmentPresenter(PresenterModule instance) {
    // A null module result is rejected here with a NullPointerException bearing this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.converFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ConverFragmentPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ConverFragmentPresenterFactory(module);
  }
}

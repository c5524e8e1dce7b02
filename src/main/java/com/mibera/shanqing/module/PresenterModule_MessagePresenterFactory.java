/*
 * Hands out an IMessagePresenter by calling PresenterModule.messagePresenter() on every get().
 * Nothing is cached here, so whether callers share one presenter depends only on that module
 * method.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IMessagePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_MessagePresenterFactory implements Provider<IMessagePresenter> {
  private final PresenterModule module;

  public PresenterModule_MessagePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IMessagePresenter get() {
    return messagePresenter(module);
  }

  public static IMessagePresenter messagePresenter(PresenterModule instance) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of passing the null on.
    return Preconditions.checkNotNull(instance.messagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_MessagePresenterFactory create(PresenterModule module) {
    return new PresenterModule_MessagePresenterFactory(module);
  }
}

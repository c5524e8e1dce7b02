/*
 * Lets callers obtain an IWebviewPresenter from PresenterModule through the Provider interface;
 * get() forwards to the static helper, which calls webviewPresenter() on the stored module.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IWebviewPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_WebviewPresenterFactory implements Provider<IWebviewPresenter> {
  private final PresenterModule module;

  public PresenterModule_WebviewPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterModule_WebviewPresenterFactory create(PresenterModule module) {
    return new PresenterModule_WebviewPresenterFactory(module);
  }

  /**
   * Rejects a null return with NullPointerException and the fixed message, because the binding is
   * non-nullable.
   */
  public static IWebviewPresenter webviewPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.webviewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IWebviewPresenter get() {
    return webviewPresenter(module);
  }
}

/*
 * Serves IShortVideoPresenter by forwarding each get() to PresenterModule.shortVideoPresenter().
 * Nothing is cached, so every call repeats the module call and sharing depends on that method.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IShortVideoPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ShortVideoPresenterFactory implements Provider<IShortVideoPresenter> {
  private final PresenterModule module;

  public PresenterModule_ShortVideoPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IShortVideoPresenter get() {
    return shortVideoPresenter(module);
  }

  public static IShortVideoPresenter shortVideoPresenter(PresenterModule instance) {
    // A null from shortVideoPresenter() throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.shortVideoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ShortVideoPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ShortVideoPresenterFactory(module);
  }
}

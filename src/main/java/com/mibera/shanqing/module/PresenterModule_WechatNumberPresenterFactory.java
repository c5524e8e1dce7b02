/*
 * Adapts PresenterModule.wechatNumberPresenter() to a Provider of IWechatNumberPresenter, routing
 * both get() and the static helper through one module call followed by a null check.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.IWechatNumberPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_WechatNumberPresenterFactory
    implements Provider<IWechatNumberPresenter> {
  private final PresenterModule module;

  public PresenterModule_WechatNumberPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterModule_WechatNumberPresenterFactory create(PresenterModule module) {
    return new PresenterModule_WechatNumberPresenterFactory(module);
  }

  public static IWechatNumberPresenter wechatNumberPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.wechatNumberPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IWechatNumberPresenter get() {
    return wechatNumberPresenter(module);
  }
}

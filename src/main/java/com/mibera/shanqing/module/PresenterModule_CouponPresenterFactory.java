/*
 * Provides ICouponPresenter to Dagger. get() passes the stored PresenterModule to the static
 * couponPresenter, which calls the module's couponPresenter on each request.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.presenter.ICouponPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_CouponPresenterFactory implements Provider<ICouponPresenter> {
  private final PresenterModule module;

  public PresenterModule_CouponPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ICouponPresenter get() {
    return couponPresenter(module);
  }

  public static ICouponPresenter couponPresenter(PresenterModule instance) {
    // A null module result throws a NullPointerException with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(instance.couponPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_CouponPresenterFactory create(PresenterModule module) {
    return new PresenterModule_CouponPresenterFactory(module);
  }
}

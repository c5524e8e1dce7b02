/*
 * Puts an ICouponPresenter into a CouponActivity. injectMembers takes the value from the Provider
 * handed to the constructor, and injectCouponPresenter sets the field from an explicit argument.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.ICouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivityInjector implements MembersInjector<CouponActivity> {
  private final Provider<ICouponPresenter> couponPresenterProvider;

  public CouponActivityInjector(Provider<ICouponPresenter> couponPresenterProvider) {
    this.couponPresenterProvider = couponPresenterProvider;
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // The check runs first, so a null target never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.couponPresenter = couponPresenterProvider.get();
  }

  public static void injectCouponPresenter(
      CouponActivity instance, ICouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}

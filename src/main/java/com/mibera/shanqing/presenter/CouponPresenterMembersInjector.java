/*
 * Assigns WebApi, ILoginSupport and IOssSupport to a CouponPresenter through three independent
 * static methods. The injectMembers override writes no field.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class CouponPresenterMembersInjector implements MembersInjector<CouponPresenter> {
  @Override
  public void injectMembers(CouponPresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(CouponPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(CouponPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(CouponPresenter instance, IOssSupport ossService) {
    // Stores the reference unchecked, and a later call overwrites it.
    instance.ossService = ossService;
  }
}

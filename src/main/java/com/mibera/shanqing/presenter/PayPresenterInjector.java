/*
 * Fills a PayPresenter with five references: recharge, diamond, login and Wx support, plus the web
 * API. Each is set by a separate static setter that assigns one field.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IDiamondSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IRechargeSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class PayPresenterInjector implements MembersInjector<PayPresenter> {
  /**
   * The setter is named for the chargeService field, not for its IRechargeSupport type.
   */
  public static void injectChargeService(PayPresenter instance,
      IRechargeSupport chargeService) {
    instance.chargeService = chargeService;
  }

  public static void injectDiamondService(PayPresenter instance,
      IDiamondSupport diamondService) {
    instance.diamondService = diamondService;
  }

  public static void injectLoginService(PayPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(PayPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Like the other setters, it stores the argument directly, and a second call replaces the first
   * reference.
   */
  public static void injectWxService(PayPresenter instance, IWxSupport wxService) {
    instance.wxService = wxService;
  }

  @Override
  public void injectMembers(PayPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

/*
 * Static helpers that store six dependencies into a RechargeActivity by direct field assignment: a
 * WebApi, a charge presenter, WeChat support, login support, Alipay support and a router. Each
 * method writes exactly one field, so calls are independent and order-free. The two payment
 * supports are held in separate fields and set separately.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.IChargePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IAlipaySupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class RechargeActivityInjector {
  public static void setWebApi(RechargeActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void setChargePresenter(RechargeActivity instance,
      IChargePresenter chargePresenter) {
    instance.chargePresenter = chargePresenter;
  }

  /**
   * Only wxService is written here. The Alipay support field is set by its own method.
   */
  public static void setWxService(RechargeActivity instance, IWxSupport wxService) {
    instance.wxService = wxService;
  }

  public static void setLoginService(RechargeActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  /**
   * Passing null stores null, because nothing here checks the value.
   */
  public static void setAlipayService(RechargeActivity instance, IAlipaySupport alipayService) {
    instance.alipayService = alipayService;
  }

  public static void setRouterService(RechargeActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

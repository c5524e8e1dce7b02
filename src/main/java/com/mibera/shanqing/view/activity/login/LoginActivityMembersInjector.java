/*
 * Static setters that fill the nine service and presenter fields of a LoginActivity, one unchecked
 * assignment per method, so an injection component can supply them after the platform creates the
 * activity. The setters share no state and can run in any order. A null argument leaves its field
 * null, and a repeated call overwrites it.
 */
package com.mibera.shanqing.view.activity.login;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.presenter.ILoginCodePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IPopSupport;
import com.pridedex.interfaces.support.IUpdateAppSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class LoginActivityMembersInjector {
  public static void injectWebApi(LoginActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectConfigService(LoginActivity instance, IConfigManager configService) {
    instance.configService = configService;
  }

  public static void injectLoginService(LoginActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  /**
   * Each setter writes straight into a field of the activity, so those fields must be visible from
   * this package.
   */
  public static void injectWxService(LoginActivity instance, IWxSupport wxService) {
    instance.wxService = wxService;
  }

  public static void injectPopupService(LoginActivity instance, IPopSupport popupService) {
    instance.popupService = popupService;
  }

  /**
   * Takes an ILoginCodePresenter, while LoginPhoneActivity's injector stores an ILoginSmsPresenter
   * in a field of the same name.
   */
  public static void injectLoginCodePresenter(LoginActivity instance,
      ILoginCodePresenter loginCodePresenter) {
    instance.loginCodePresenter = loginCodePresenter;
  }

  public static void injectAppVersionService(LoginActivity instance,
      IUpdateAppSupport appVersionService) {
    instance.appVersionService = appVersionService;
  }

  public static void injectImService(LoginActivity instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectRouterService(LoginActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

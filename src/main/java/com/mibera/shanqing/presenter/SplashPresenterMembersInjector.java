/*
 * Hands a SplashPresenter five dependencies: WebApi, ILoginSupport, IRouterManager, IWxSupport and
 * IImSupport, one static method per field. IRouterManager is imported from a router package rather
 * than the support package the other four come from. injectMembers writes nothing, so these calls
 * are the only assignment path. The calls are independent and can come in any order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
  @Override
  public void injectMembers(SplashPresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(SplashPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(SplashPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectRouterService(SplashPresenter instance, IRouterManager routerService) {
    // The IRouterManager argument goes into the field named routerService, unchecked, so null is
    // stored as null.
    instance.routerService = routerService;
  }

  public static void injectWxService(SplashPresenter instance, IWxSupport wxService) {
    instance.wxService = wxService;
  }

  public static void injectImService(SplashPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }
}

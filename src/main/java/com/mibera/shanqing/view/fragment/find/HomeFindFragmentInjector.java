/*
 * Static setters that assign six dependencies to fields of a HomeFindFragment, each method writing
 * exactly one field. They share no state, so their order does not matter, and a repeated call
 * keeps the last value. The set overlaps with FindFragmentInjector in the presenter, IM, update,
 * router and login fields.
 */
package com.mibera.shanqing.view.fragment.find;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.IHomePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IUpdateAppSupport;

import dagger.MembersInjector;

public final class HomeFindFragmentInjector {
  /**
   * A web API field is set here but has no counterpart in FindFragmentInjector, which instead
   * fills popup, notification, config and check fields that this class lacks.
   */
  public static void setWebApi(HomeFindFragment instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void setHomePresenter(HomeFindFragment instance, IHomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void setImService(HomeFindFragment instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void setAppVersionService(HomeFindFragment instance,
      IUpdateAppSupport appVersionService) {
    instance.appVersionService = appVersionService;
  }

  public static void setRouterService(HomeFindFragment instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void setLoginService(HomeFindFragment instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

/*
 * Static setters that fill six dependency fields of a SquareFragment, one field per method. The
 * first five match MyMarriageFragmentInjector field for field, and a check service is added. Each
 * call overwrites its field and keeps no state, so repeated or reordered calls just leave the last
 * value in place.
 */
package com.mibera.shanqing.view.fragment.common;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.ISquarePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class SquareFragmentInjector {
  public static void setWebApi(SquareFragment instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void setLoginService(SquareFragment instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setOssService(SquareFragment instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void setSquarePresenter(SquareFragment instance,
      ISquarePresenter squarePresenter) {
    instance.squarePresenter = squarePresenter;
  }

  public static void setRouterService(SquareFragment instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  /**
   * This is the only field that MyMarriageFragmentInjector has no counterpart for, and it is set
   * the same way, with no validation.
   */
  public static void setCheckService(SquareFragment instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }
}

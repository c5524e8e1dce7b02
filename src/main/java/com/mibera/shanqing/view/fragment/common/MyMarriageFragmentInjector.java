/*
 * Static setters that assign a web API, login, storage upload, presenter and router reference to
 * the matching fields of a MyMarriageFragment. Each method writes exactly one field and keeps no
 * state of its own, so calls are independent of one another.
 */
package com.mibera.shanqing.view.fragment.common;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.ISquarePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class MyMarriageFragmentInjector {
  public static void setWebApi(MyMarriageFragment instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void setLoginService(MyMarriageFragment instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setOssService(MyMarriageFragment instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  /**
   * The field takes the same ISquarePresenter type that SquareFragmentInjector assigns to
   * SquareFragment.
   */
  public static void setSquarePresenter(MyMarriageFragment instance,
      ISquarePresenter squarePresenter) {
    instance.squarePresenter = squarePresenter;
  }

  public static void setRouterService(MyMarriageFragment instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

/*
 * Static setters that each write one dependency straight into a field of a DelistingDateFragment.
 * They keep no state and touch separate fields, so they can run in any order. A later call
 * replaces the earlier value, and a null argument is stored as given.
 */
package com.mibera.shanqing.view.fragment.common;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.IDelistingDatePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

/**
 * The fields are assigned directly from outside the fragment class, so they must stay visible to
 * this package rather than private.
 */
public final class DelistingDateFragmentInjector {
  public static void setWebApi(DelistingDateFragment instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void setLoginService(DelistingDateFragment instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setOssService(DelistingDateFragment instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void setDelistingDatePresenter(DelistingDateFragment instance,
      IDelistingDatePresenter delistingDatePresenter) {
    instance.delistingDatePresenter = delistingDatePresenter;
  }

  public static void setRouterService(DelistingDateFragment instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

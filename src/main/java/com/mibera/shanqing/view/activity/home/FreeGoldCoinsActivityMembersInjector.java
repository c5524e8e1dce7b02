/*
 * Static setters that copy each of four services into the matching field of a
 * FreeGoldCoinsActivity, one unchecked assignment per method, for use by an injection component.
 */
package com.mibera.shanqing.view.activity.home;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

/**
 * Keeps no state of its own, so the setters can run in any order. A null argument leaves that
 * field null.
 */
public final class FreeGoldCoinsActivityMembersInjector {
  public static void injectWebApi(FreeGoldCoinsActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectRouterService(FreeGoldCoinsActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(FreeGoldCoinsActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(FreeGoldCoinsActivity instance, IImSupport imService) {
    instance.imService = imService;
  }
}

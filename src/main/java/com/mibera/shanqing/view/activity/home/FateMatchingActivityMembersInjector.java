/*
 * Static setters that place each service into the matching field of a FateMatchingActivity, so an
 * injection component can fill an activity that the platform constructed. Every method is one
 * unchecked assignment: a null argument leaves the field null, and calling a method twice keeps
 * the later value. The methods are independent, so the order they are called in does not matter.
 */
package com.mibera.shanqing.view.activity.home;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class FateMatchingActivityMembersInjector {
  public static void injectCheckService(FateMatchingActivity instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  public static void injectOssService(FateMatchingActivity instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(FateMatchingActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectRouterService(FateMatchingActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(FateMatchingActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(FateMatchingActivity instance, IImSupport imService) {
    instance.imService = imService;
  }
}

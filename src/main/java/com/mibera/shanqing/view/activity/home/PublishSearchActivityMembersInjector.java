/*
 * Static setters that store five services, including an IOssSupport, into a
 * PublishSearchActivity's fields, so an injection component can fill the activity after the
 * platform creates it.
 */
package com.mibera.shanqing.view.activity.home;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class PublishSearchActivityMembersInjector {
  /**
   * Each setter is a bare assignment with no check, so passing null leaves the field null and a
   * repeat call replaces the earlier value.
   */
  public static void injectOssService(PublishSearchActivity instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(PublishSearchActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectRouterService(PublishSearchActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(PublishSearchActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(PublishSearchActivity instance, IImSupport imService) {
    instance.imService = imService;
  }
}

/*
 * Static setters that fill the nine dependency fields of a FindFragment: popup, presenter, IM, app
 * update, router, notification, config, login and check references. Each method assigns one field
 * directly and keeps no state, so calling them in a different order gives the same result. A field
 * stays at its earlier value until its setter is called, and a repeated call overwrites it.
 */
package com.mibera.shanqing.view.fragment.find;

import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.presenter.IHomePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.INotificationSupport;
import com.pridedex.interfaces.support.IPopSupport;
import com.pridedex.interfaces.support.IUpdateAppSupport;

import dagger.MembersInjector;

public final class FindFragmentInjector {
  public static void setPopupService(FindFragment instance, IPopSupport popupService) {
    instance.popupService = popupService;
  }

  public static void setHomePresenter(FindFragment instance, IHomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void setImService(FindFragment instance, IImSupport imService) {
    instance.imService = imService;
  }

  /**
   * The field is named appVersionService but holds an IUpdateAppSupport; HomeFindFragmentInjector
   * uses the same pairing.
   */
  public static void setAppVersionService(FindFragment instance,
      IUpdateAppSupport appVersionService) {
    instance.appVersionService = appVersionService;
  }

  public static void setRouterService(FindFragment instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void setNotificationService(FindFragment instance,
      INotificationSupport notificationService) {
    instance.notificationService = notificationService;
  }

  /**
   * Unlike the other parameters, this one comes from the base interfaces package rather than
   * support.
   */
  public static void setConfigService(FindFragment instance, IConfigManager configService) {
    instance.configService = configService;
  }

  public static void setLoginService(FindFragment instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  /**
   * Assigned like the rest, with no null check, so a null argument leaves the field null.
   */
  public static void setCheckService(FindFragment instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }
}

/*
 * Static helpers that write a re-certify presenter, a router and a config manager into a
 * RealPersonAuthenticationAgainActivity, one field per call, in any order.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.presenter.IRealCertifyAgainPresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

public final class RealPersonAuthenticationAgainActivityInjector {
  /**
   * The method name and the field realCertifyAgainPersenter are spelled differently. Renaming the
   * field requires editing this assignment, because the name is matched literally.
   */
  public static void setRealCertifyAgainPresenter(RealPersonAuthenticationAgainActivity instance,
      IRealCertifyAgainPresenter realCertifyAgainPersenter) {
    instance.realCertifyAgainPersenter = realCertifyAgainPersenter;
  }

  public static void setRouterService(RealPersonAuthenticationAgainActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void setConfigService(RealPersonAuthenticationAgainActivity instance,
      IConfigManager configService) {
    instance.configService = configService;
  }
}

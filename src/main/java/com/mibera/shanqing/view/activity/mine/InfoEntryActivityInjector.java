/*
 * Static helpers that fill eight fields of an InfoEntryActivity by direct assignment: a presenter,
 * two login-support slots, OSS support, IM support, a config manager, a router and a WebApi. Each
 * method writes a single field, so the calls can run in any order and skipping one leaves that
 * field as it was.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.presenter.IInfoEntryPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class InfoEntryActivityInjector {
  public static void setInfoEntryPresenter(InfoEntryActivity instance,
      IInfoEntryPresenter infoEntryPresenter) {
    instance.infoEntryPresenter = infoEntryPresenter;
  }

  /**
   * loginService and loginServiceImpl are distinct fields of the same ILoginSupport type. This
   * setter writes only loginService.
   */
  public static void setLoginService(InfoEntryActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setOssService(InfoEntryActivity instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void setImService(InfoEntryActivity instance, IImSupport imService) {
    instance.imService = imService;
  }

  /**
   * Writes only loginServiceImpl and leaves loginService alone. Nothing here makes the two fields
   * hold the same object.
   */
  public static void setLoginServiceImpl(InfoEntryActivity instance, ILoginSupport loginServiceImpl) {
    instance.loginServiceImpl = loginServiceImpl;
  }

  public static void setConfigService(InfoEntryActivity instance, IConfigManager configService) {
    instance.configService = configService;
  }

  public static void setRouterService(InfoEntryActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  /**
   * Stores the WebApi reference as given. No copy is made.
   */
  public static void setWebApi(InfoEntryActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}

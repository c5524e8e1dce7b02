/*
 * Static helpers that assign a set-WeChat presenter, login support, a WebApi and a router into a
 * SetWechatActivity, one field per method. Each call overwrites only its own field.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.ISetWechatPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class SetWechatActivityInjector {
  public static void setSetWechatPresenter(SetWechatActivity instance,
      ISetWechatPresenter setWechatPresenter) {
    instance.setWechatPresenter = setWechatPresenter;
  }

  public static void setLoginService(SetWechatActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  /**
   * Stores the reference itself, so the activity shares whatever WebApi object the caller holds.
   */
  public static void setWebApi(SetWechatActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void setRouterService(SetWechatActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

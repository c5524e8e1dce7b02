/*
 * Static setters that put the router, login and like-presenter collaborators straight into the
 * fields of a LikeActivity, one field per call, so the calls are independent of one another and a
 * null argument clears that field.
 */
package com.mibera.shanqing.view.activity.message;

import com.pridedex.interfaces.presenter.ILikePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class LikeActivityInjector {
  public static void setRouterService(LikeActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void setLoginService(LikeActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setLikePresenter(LikeActivity instance, ILikePresenter likePresenter) {
    instance.likePresenter = likePresenter;
  }
}

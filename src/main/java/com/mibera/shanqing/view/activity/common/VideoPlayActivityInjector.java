/*
 * Static setters that write a VideoPlayActivity's presenter and its login, check and router
 * services into the activity's fields, one field per method, with no checks.
 */
package com.mibera.shanqing.view.activity.common;

import com.pridedex.interfaces.presenter.IVideoPlayPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

public final class VideoPlayActivityInjector {
  public static void setVideoPlayPresenter(VideoPlayActivity instance,
      IVideoPlayPresenter videoPlayPresenter) {
    // Stored as given; a null here stays null until the setter is called again.
    instance.videoPlayPresenter = videoPlayPresenter;
  }

  public static void setLoginService(VideoPlayActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(VideoPlayActivity instance,
      ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(VideoPlayActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

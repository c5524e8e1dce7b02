/*
 * Static setters that each write one supplied dependency into the matching field of a
 * BusyVideoActivity: its video-busy presenter, a login support and an IM support.
 */
package com.mibera.shanqing.view.activity.common;

import com.pridedex.interfaces.presenter.IVideoBusyPresenter;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

public final class BusyVideoActivityInjector {
  public static void setVideoBusyPresenter(BusyVideoActivity instance,
      IVideoBusyPresenter videoBusyPresenter) {
    // A plain assignment: a null argument is stored as is, and a second call replaces the earlier
    // value.
    instance.videoBusyPresenter = videoBusyPresenter;
  }

  public static void setLoginService(BusyVideoActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setImService(BusyVideoActivity instance,
      IImSupport imService) {
    instance.imService = imService;
  }
}

/*
 * Static setters that give a WebviewActivity its presenter, login support and app update support,
 * each by a direct field write with no null check.
 */
package com.mibera.shanqing.view.activity.common;

import com.pridedex.interfaces.presenter.IWebviewPresenter;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IUpdateAppSupport;

public final class WebviewActivityInjector {
  public static void setWebviewPresenter(WebviewActivity instance,
      IWebviewPresenter webviewPresenter) {
    instance.webviewPresenter = webviewPresenter;
  }

  public static void setLoginService(WebviewActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setAppVersionService(WebviewActivity instance,
      IUpdateAppSupport appVersionService) {
    // The IUpdateAppSupport argument is stored in the field named appVersionService; only this
    // setter writes that field here.
    instance.appVersionService = appVersionService;
  }
}

/*
 * Static setters that write a RandomMatchActivity's presenter, login support, IM support and
 * router manager into its fields, one per method, with no validation.
 */
package com.mibera.shanqing.view.activity.common;

import com.pridedex.interfaces.presenter.IRandomPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

public final class RandomMatchActivityInjector {
  public static void setRandomMatchPresenter(RandomMatchActivity instance,
      IRandomPresenter randomMatchPresenter) {
    // The IRandomPresenter argument is stored in the field named randomMatchPresenter; this setter
    // is the only one here that writes that field.
    instance.randomMatchPresenter = randomMatchPresenter;
  }

  public static void setLoginService(RandomMatchActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setImService(RandomMatchActivity instance,
      IImSupport imService) {
    instance.imService = imService;
  }

  public static void setRouterService(RandomMatchActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

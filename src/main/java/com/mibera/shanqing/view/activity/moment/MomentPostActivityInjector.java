/*
 * Static setters that assign the login service and the post presenter straight into
 * MomentPostActivity's fields; they need no order, overwrite on repeat calls and store null
 * unchanged.
 */
package com.mibera.shanqing.view.activity.moment;

import com.pridedex.interfaces.presenter.IMomentPostPresenter;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class MomentPostActivityInjector {
  public static void setLoginService(MomentPostActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setPostPresenter(MomentPostActivity instance,
      IMomentPostPresenter postPresenter) {
    instance.postPresenter = postPresenter;
  }
}

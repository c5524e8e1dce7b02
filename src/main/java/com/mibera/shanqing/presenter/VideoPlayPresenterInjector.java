/*
 * Supplies a VideoPlayPresenter with IM, login and web API references through three static
 * setters. Each assigns one field without checks, and they can run in any order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class VideoPlayPresenterInjector implements MembersInjector<VideoPlayPresenter> {
  public static void injectImService(VideoPlayPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  /**
   * A second call with another ILoginSupport replaces the first, and the old reference is not kept
   * here.
   */
  public static void injectLoginService(VideoPlayPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(VideoPlayPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  @Override
  public void injectMembers(VideoPlayPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

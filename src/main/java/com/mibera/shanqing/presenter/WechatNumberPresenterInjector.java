/*
 * Gives a WechatNumberPresenter just two references, login support and the web API. Each is set
 * through a static setter that assigns its field directly and checks nothing.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class WechatNumberPresenterInjector implements MembersInjector<WechatNumberPresenter> {
  public static void injectLoginService(WechatNumberPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(WechatNumberPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Throws for any input and writes no field.
   */
  @Override
  public void injectMembers(WechatNumberPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

/*
 * Wires an existing LoginSmsPresenter with web API, login support, IM support and OSS support,
 * each obtained from the app component and stored through a static setter.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class LoginSmsPresenterMembersInjector implements MembersInjector<LoginSmsPresenter> {
  @Override
  public void injectMembers(LoginSmsPresenter instance) {
    // injectMembers adds nothing beyond these four writes; calling it again overwrites every field
    // with what the component returns then.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectImService(instance, DaggerComponentFactory.getAppComponent().getIImSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(LoginSmsPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(LoginSmsPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  /**
   * Static and public, so the IM support field can be set without the component; the argument is
   * stored untouched.
   */
  public static void injectImService(LoginSmsPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectOssService(LoginSmsPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

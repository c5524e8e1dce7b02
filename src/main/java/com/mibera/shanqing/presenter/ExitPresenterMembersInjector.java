/*
 * Wires an existing ExitPresenter with web API, login support, IM support and OSS support, each
 * fetched from the app component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class ExitPresenterMembersInjector implements MembersInjector<ExitPresenter> {
  @Override
  public void injectMembers(ExitPresenter instance) {
    // One component lookup per field; the four setters run in this order and each stores its
    // argument untouched, null included.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectImService(instance, DaggerComponentFactory.getAppComponent().getIImSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(ExitPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ExitPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  /**
   * Static, so the IM support field can be set on its own without touching the other three.
   */
  public static void injectImService(ExitPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectOssService(ExitPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

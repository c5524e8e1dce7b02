/*
 * Fills an existing VideoBusyPresenter's web API, login support and OSS support fields with
 * objects from the app component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class VideoBusyPresenterMembersInjector implements MembersInjector<VideoBusyPresenter> {
  @Override
  public void injectMembers(VideoBusyPresenter instance) {
    // One component lookup per field, each passed to its static setter in this order; no value is
    // checked, and calling injectMembers again overwrites all three.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(VideoBusyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(VideoBusyPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(VideoBusyPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

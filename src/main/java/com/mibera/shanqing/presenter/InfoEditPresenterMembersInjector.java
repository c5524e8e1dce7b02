/*
 * Sets web API, login support and OSS support on an existing InfoEditPresenter from the app
 * component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class InfoEditPresenterMembersInjector implements MembersInjector<InfoEditPresenter> {
  @Override
  public void injectMembers(InfoEditPresenter instance) {
    // Three independent lookups, each passed to its own static setter; the setters store values
    // without checking them for null.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(InfoEditPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(InfoEditPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(InfoEditPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

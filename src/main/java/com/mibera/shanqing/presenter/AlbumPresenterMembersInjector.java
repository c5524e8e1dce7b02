/*
 * Wires an already built AlbumPresenter by writing its web API, login support and OSS support
 * fields from the app component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class AlbumPresenterMembersInjector implements MembersInjector<AlbumPresenter> {
  @Override
  public void injectMembers(AlbumPresenter instance) {
    // Each line asks DaggerComponentFactory for the component again and passes the result to a
    // static setter, so the three fields are set in this order with no checks.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(AlbumPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(AlbumPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(AlbumPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

/*
 * Injects web API, login support, IM support, WeChat-style wx support and OSS support into an
 * existing MinePresenter, fetching each from the app component and writing it through a static
 * setter.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
  @Override
  public void injectMembers(MinePresenter instance) {
    // Five separate component lookups, in this order; no setter checks its argument, so whatever
    // the component returns is what the presenter keeps.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectImService(instance, DaggerComponentFactory.getAppComponent().getIImSupport());
    injectWxService(instance, DaggerComponentFactory.getAppComponent().getIWxSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(MinePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(MinePresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(MinePresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  /**
   * Can be called alone to set only the wx support field.
   */
  public static void injectWxService(MinePresenter instance, IWxSupport wxService) {
    instance.wxService = wxService;
  }

  public static void injectOssService(MinePresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

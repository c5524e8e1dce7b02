/*
 * Writes web API, login support and OSS support into an existing InvitePresenter, taking each
 * object from the app component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class InvitePresenterMembersInjector implements MembersInjector<InvitePresenter> {
  @Override
  public void injectMembers(InvitePresenter instance) {
    // One component lookup per field feeds the matching static setter; fields are set in this
    // order with no validation.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(InvitePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(InvitePresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(InvitePresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

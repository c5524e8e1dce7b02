/*
 * Writes web API, login support and OSS support into an existing
 * TimeToReceiveMessageSettingsPresenter, taking each object from the app component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class TimeToReceiveMessageSettingsPresenterMembersInjector implements MembersInjector<TimeToReceiveMessageSettingsPresenter> {
  @Override
  public void injectMembers(TimeToReceiveMessageSettingsPresenter instance) {
    // Each line repeats the component lookup and forwards the result to a static setter; fields
    // are written in this order and a second call overwrites them.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(TimeToReceiveMessageSettingsPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(TimeToReceiveMessageSettingsPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(TimeToReceiveMessageSettingsPresenter instance,
      IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

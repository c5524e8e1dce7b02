/*
 * Populates an AudioPresenter's web API, login support and OSS support fields after construction,
 * pulling each object from the app component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class AudioPresenterMembersInjector implements MembersInjector<AudioPresenter> {
  @Override
  public void injectMembers(AudioPresenter instance) {
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  /**
   * The static setters assign straight into the presenter, so those fields must be visible within
   * the package; a null argument is stored as is and a later call overwrites it.
   */
  public static void injectWebApi(AudioPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(AudioPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(AudioPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

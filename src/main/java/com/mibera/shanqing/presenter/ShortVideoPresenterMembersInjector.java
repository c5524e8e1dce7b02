/*
 * Fills an existing ShortVideoPresenter's web API, login support, OSS support and configService
 * fields from the app component, each written by its own static setter.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class ShortVideoPresenterMembersInjector implements MembersInjector<ShortVideoPresenter> {
  @Override
  public void injectMembers(ShortVideoPresenter instance) {
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
    // The value for configService comes from getIConfigManager, so the field and getter names do
    // not match.
    injectConfigService(instance, DaggerComponentFactory.getAppComponent().getIConfigManager());
  }

  public static void injectWebApi(ShortVideoPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ShortVideoPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(ShortVideoPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  /**
   * Public and static, so callers can set the config manager without injectMembers; null is stored
   * as is.
   */
  public static void injectConfigService(ShortVideoPresenter instance,
      IConfigManager configService) {
    instance.configService = configService;
  }
}

/*
 * Injects five dependencies into an existing InfoEntryPresenter: web API, login support, IM
 * support, OSS support and a config manager, all fetched from the app component. injectMembers
 * does one lookup per field and passes each result to a static setter that writes the field
 * directly.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class InfoEntryPresenterMembersInjector implements MembersInjector<InfoEntryPresenter> {
  @Override
  public void injectMembers(InfoEntryPresenter instance) {
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectImService(instance, DaggerComponentFactory.getAppComponent().getIImSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
    // The config manager comes from getIConfigManager and lands in the configService field, so the
    // field name and the getter name differ here.
    injectConfigService(instance, DaggerComponentFactory.getAppComponent().getIConfigManager());
  }

  public static void injectWebApi(InfoEntryPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(InfoEntryPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(InfoEntryPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectOssService(InfoEntryPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  /**
   * Plain assignment; null is stored as given and a later call replaces the value.
   */
  public static void injectConfigService(InfoEntryPresenter instance,
      IConfigManager configService) {
    instance.configService = configService;
  }
}

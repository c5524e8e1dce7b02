/*
 * Fills the webApi, loginService and ossService fields of an already constructed GiftSupportImpl
 * through Dagger's MembersInjector contract. The constructor or create captures the providers
 * without calling them; injectMembers pulls one value from each and hands it to the matching
 * static setter, which writes the field directly.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftSupportImpl_MembersInjector implements MembersInjector<GiftSupportImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<IOssSupport> ossServiceProvider;

  public GiftSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IOssSupport> ossServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
  }

  public static MembersInjector<GiftSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IOssSupport> ossServiceProvider) {
    return new GiftSupportImpl_MembersInjector(webApiProvider, loginServiceProvider, ossServiceProvider);
  }

  @Override
  public void injectMembers(GiftSupportImpl instance) {
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
  }

  /**
   * Static so a caller holding a ready value can set one field without a provider.
   */
  public static void injectWebApi(GiftSupportImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(GiftSupportImpl instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(GiftSupportImpl instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

/*
 * Injects webApi and loginService into a WxSupportImpl from two Dagger providers kept in final
 * fields. injectMembers takes a value from each provider and passes it to a static method that
 * assigns the field. A caller can also use those static methods directly with values it already
 * holds.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxSupportImpl_MembersInjector implements MembersInjector<WxSupportImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  public WxSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<WxSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    return new WxSupportImpl_MembersInjector(webApiProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(WxSupportImpl instance) {
    // Provider values are fetched anew on every call, and a null value is assigned as it is.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectWebApi(WxSupportImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(WxSupportImpl instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

/*
 * Fills webApi, loginService, configService and imService on an UpdateAppSupportImpl, using four
 * Dagger providers stored at construction. injectMembers takes a fresh value from each provider
 * and passes it to the matching static inject method, which writes the field. Among these
 * injectors, only this one supplies an IConfigManager. The static methods can also set a field
 * directly from an existing value.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAppSupportImpl_MembersInjector implements MembersInjector<UpdateAppSupportImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<IConfigManager> configServiceProvider;

  private final Provider<IImSupport> imServiceProvider;

  public UpdateAppSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider,
      Provider<IConfigManager> configServiceProvider, Provider<IImSupport> imServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<UpdateAppSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IConfigManager> configServiceProvider,
      Provider<IImSupport> imServiceProvider) {
    // Only forwards to the constructor, keeping the same parameter order.
    return new UpdateAppSupportImpl_MembersInjector(webApiProvider, loginServiceProvider, configServiceProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(UpdateAppSupportImpl instance) {
    // The four fields are written in declaration order, none depending on another. Each get() runs
    // on every call, and a null result is stored without a check.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectWebApi(UpdateAppSupportImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(UpdateAppSupportImpl instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectConfigService(UpdateAppSupportImpl instance,
      IConfigManager configService) {
    // A direct field write, so configService in UpdateAppSupportImpl must stay reachable from this
    // package.
    instance.configService = configService;
  }

  public static void injectImService(UpdateAppSupportImpl instance, IImSupport imService) {
    instance.imService = imService;
  }
}

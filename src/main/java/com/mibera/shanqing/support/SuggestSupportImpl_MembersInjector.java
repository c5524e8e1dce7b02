/*
 * Injects webApi, loginService, ossService and imService into a SuggestSupportImpl from Dagger
 * providers. The providers are kept by the constructor, or by create, which simply calls it.
 * injectMembers requests one value from each provider and passes it to a static method that writes
 * the field. Those static methods let a caller set any one field with a ready value instead.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestSupportImpl_MembersInjector implements MembersInjector<SuggestSupportImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<IOssSupport> ossServiceProvider;

  private final Provider<IImSupport> imServiceProvider;

  public SuggestSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IOssSupport> ossServiceProvider,
      Provider<IImSupport> imServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.imServiceProvider = imServiceProvider;
  }

  public static MembersInjector<SuggestSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IOssSupport> ossServiceProvider,
      Provider<IImSupport> imServiceProvider) {
    // Argument order is the same as the constructor's. imService comes last here, unlike in the
    // field list of some sibling injectors.
    return new SuggestSupportImpl_MembersInjector(webApiProvider, loginServiceProvider, ossServiceProvider, imServiceProvider);
  }

  @Override
  public void injectMembers(SuggestSupportImpl instance) {
    // get() is called once per provider on each injection, so nothing is cached between calls. A
    // null from a provider is assigned unchanged.
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
  }

  public static void injectWebApi(SuggestSupportImpl instance, WebApi webApi) {
    // Writes the field directly, which requires SuggestSupportImpl to keep these fields visible to
    // this package.
    instance.webApi = webApi;
  }

  public static void injectLoginService(SuggestSupportImpl instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(SuggestSupportImpl instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(SuggestSupportImpl instance, IImSupport imService) {
    instance.imService = imService;
  }
}

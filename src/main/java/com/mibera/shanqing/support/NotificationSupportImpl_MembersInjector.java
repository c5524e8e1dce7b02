/*
 * Injects the web API, OSS and login services into a NotificationSupportImpl created elsewhere.
 * The constructor or create stores three providers, none of which is called until injectMembers;
 * that method reads each once per call in the order web API, OSS, login and passes the values to
 * static setters that assign the fields.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSupportImpl_MembersInjector implements MembersInjector<NotificationSupportImpl> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<IOssSupport> ossServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  public NotificationSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<IOssSupport> ossServiceProvider, Provider<ILoginSupport> loginServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<NotificationSupportImpl> create(
      Provider<WebApi> webApiProvider, Provider<IOssSupport> ossServiceProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    return new NotificationSupportImpl_MembersInjector(webApiProvider, ossServiceProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(NotificationSupportImpl instance) {
    injectWebApi(instance, webApiProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectWebApi(NotificationSupportImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Public and static so one field can be set from a value already at hand, without building the
   * injector.
   */
  public static void injectOssService(NotificationSupportImpl instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectLoginService(NotificationSupportImpl instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

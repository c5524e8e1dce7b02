/*
 * Injects five dependencies into a MessageNotificationActivity: router, login, IM and OSS support
 * services, plus a WebApi. The constructor keeps one Provider for each. injectMembers rejects a
 * null activity, then assigns a single provider value to every field in turn. Each static method
 * writes one field from an explicit argument, skipping the providers.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNotificationActivityInjector
    implements MembersInjector<MessageNotificationActivity> {
  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<IImSupport> imServiceProvider;

  private final Provider<IOssSupport> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  public MessageNotificationActivityInjector(
      Provider<IRouterManager> routerServiceProvider,
      Provider<ILoginSupport> loginServiceProvider,
      Provider<IImSupport> imServiceProvider,
      Provider<IOssSupport> ossServiceProvider,
      Provider<WebApi> webApiProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public void injectMembers(MessageNotificationActivity instance) {
    // The guard comes before any provider call, so a null activity costs no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in the constructor's parameter order. A throw partway through leaves
    // earlier fields set and later ones unchanged.
    instance.routerService = routerServiceProvider.get();
    instance.loginService = loginServiceProvider.get();
    instance.imService = imServiceProvider.get();
    instance.ossService = ossServiceProvider.get();
    instance.webApi = webApiProvider.get();
  }

  public static void injectRouterService(
      MessageNotificationActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(
      MessageNotificationActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(
      MessageNotificationActivity instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectOssService(
      MessageNotificationActivity instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  /**
   * The webApi field is written as given, including a null value.
   */
  public static void injectWebApi(
      MessageNotificationActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }
}

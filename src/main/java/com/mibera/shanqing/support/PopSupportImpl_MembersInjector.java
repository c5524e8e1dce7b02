/*
 * Fills the service fields of an already built PopSupportImpl from seven Dagger providers. The
 * providers are handed in once, through the constructor or the static create factory, and kept in
 * final fields. Each injectMembers call then asks every provider for a value and passes it to the
 * matching static inject method, which writes the field directly. Those static methods take a
 * ready value rather than a provider, so a caller can also set a single field without going
 * through injectMembers.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.IReportSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopSupportImpl_MembersInjector implements MembersInjector<PopSupportImpl> {
  /**
   * Provider fields are read only inside injectMembers, and get() is called again on every
   * injection, so the stored value is whatever the provider returns at that moment.
   */
  private final Provider<WebApi> webApiProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<IImSupport> imServiceProvider;

  private final Provider<IOssSupport> ossServiceProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<IReportSupport> dataReportServiceProvider;

  private final Provider<IConversationDbSupport> conversationDbServiceProvider;

  public PopSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IImSupport> imServiceProvider,
      Provider<IOssSupport> ossServiceProvider, Provider<IRouterManager> routerServiceProvider,
      Provider<IReportSupport> dataReportServiceProvider,
      Provider<IConversationDbSupport> conversationDbServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.imServiceProvider = imServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.dataReportServiceProvider = dataReportServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
  }

  /**
   * Works the same as calling the constructor. Its parameter order matches the constructor's,
   * which is also the order injectMembers fills the fields.
   */
  public static MembersInjector<PopSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IImSupport> imServiceProvider,
      Provider<IOssSupport> ossServiceProvider, Provider<IRouterManager> routerServiceProvider,
      Provider<IReportSupport> dataReportServiceProvider,
      Provider<IConversationDbSupport> conversationDbServiceProvider) {
    return new PopSupportImpl_MembersInjector(webApiProvider, loginServiceProvider, imServiceProvider, ossServiceProvider, routerServiceProvider, dataReportServiceProvider, conversationDbServiceProvider);
  }

  @Override
  public void injectMembers(PopSupportImpl instance) {
    injectWebApi(instance, webApiProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectOssService(instance, ossServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectDataReportService(instance, dataReportServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
  }

  public static void injectWebApi(PopSupportImpl instance, WebApi webApi) {
    // Assigns the field directly, so webApi and the other target fields in PopSupportImpl must
    // stay visible to this package. Making any of them private stops this class from compiling.
    instance.webApi = webApi;
  }

  public static void injectLoginService(PopSupportImpl instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(PopSupportImpl instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectOssService(PopSupportImpl instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectRouterService(PopSupportImpl instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectDataReportService(PopSupportImpl instance,
      IReportSupport dataReportService) {
    instance.dataReportService = dataReportService;
  }

  public static void injectConversationDbService(PopSupportImpl instance,
      IConversationDbSupport conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }
}

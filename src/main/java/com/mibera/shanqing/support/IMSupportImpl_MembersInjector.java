/*
 * Sets twelve service fields on an IMSupportImpl that was built elsewhere, using Dagger's
 * MembersInjector contract. The constructor or create stores one provider per field without
 * calling any of them. injectMembers later reads each provider once and hands the value to a
 * matching static setter that assigns the field directly, so the same setters also serve callers
 * that already hold a value. The setters carry no logic beyond the assignment.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.IConversationSupport;
import com.pridedex.interfaces.support.IFloatingSupport;
import com.pridedex.interfaces.support.IInsideAppMessageSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IMessageSupport;
import com.pridedex.interfaces.support.INotificationSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.IReportSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMSupportImpl_MembersInjector implements MembersInjector<IMSupportImpl> {
  /**
   * Providers are held, not values, so each injectMembers call fetches current values rather than
   * ones captured at construction.
   */
  private final Provider<IOssSupport> ossServiceProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<IConversationSupport> conversationServiceProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<INotificationSupport> notificationServiceProvider;

  private final Provider<IFloatingSupport> floatingWindowServiceProvider;

  private final Provider<IInsideAppMessageSupport> insideMsgServiceProvider;

  private final Provider<IReportSupport> dataReportServiceProvider;

  private final Provider<IConversationDbSupport> conversationDbServiceProvider;

  private final Provider<IMessageSupport> messageServiceProvider;

  /**
   * Twelfth provider; the number of provider fields equals the number of setters and of get calls
   * in injectMembers.
   */
  private final Provider<ICheckSupport> checkServiceProvider;

  /**
   * Each parameter has a distinct provider type, so swapping two arguments in a call fails to
   * compile instead of wiring the wrong service.
   */
  public IMSupportImpl_MembersInjector(Provider<IOssSupport> ossServiceProvider,
      Provider<WebApi> webApiProvider, Provider<IConversationSupport> conversationServiceProvider,
      Provider<IRouterManager> routerServiceProvider,
      Provider<ILoginSupport> loginServiceProvider,
      Provider<INotificationSupport> notificationServiceProvider,
      Provider<IFloatingSupport> floatingWindowServiceProvider,
      Provider<IInsideAppMessageSupport> insideMsgServiceProvider,
      Provider<IReportSupport> dataReportServiceProvider,
      Provider<IConversationDbSupport> conversationDbServiceProvider,
      Provider<IMessageSupport> messageServiceProvider,
      Provider<ICheckSupport> checkServiceProvider) {
    // Assignments only; no provider is called here, so building the injector does not create any
    // service.
    this.ossServiceProvider = ossServiceProvider;
    this.webApiProvider = webApiProvider;
    this.conversationServiceProvider = conversationServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.floatingWindowServiceProvider = floatingWindowServiceProvider;
    this.insideMsgServiceProvider = insideMsgServiceProvider;
    this.dataReportServiceProvider = dataReportServiceProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
  }

  /**
   * Static factory returning the injector as the MembersInjector interface; it only forwards the
   * twelve providers to the constructor.
   */
  public static MembersInjector<IMSupportImpl> create(Provider<IOssSupport> ossServiceProvider,
      Provider<WebApi> webApiProvider, Provider<IConversationSupport> conversationServiceProvider,
      Provider<IRouterManager> routerServiceProvider,
      Provider<ILoginSupport> loginServiceProvider,
      Provider<INotificationSupport> notificationServiceProvider,
      Provider<IFloatingSupport> floatingWindowServiceProvider,
      Provider<IInsideAppMessageSupport> insideMsgServiceProvider,
      Provider<IReportSupport> dataReportServiceProvider,
      Provider<IConversationDbSupport> conversationDbServiceProvider,
      Provider<IMessageSupport> messageServiceProvider,
      Provider<ICheckSupport> checkServiceProvider) {
    // Argument order mirrors the constructor's parameter list one to one.
    return new IMSupportImpl_MembersInjector(ossServiceProvider, webApiProvider, conversationServiceProvider, routerServiceProvider, loginServiceProvider, notificationServiceProvider, floatingWindowServiceProvider, insideMsgServiceProvider, dataReportServiceProvider, conversationDbServiceProvider, messageServiceProvider, checkServiceProvider);
  }

  @Override
  public void injectMembers(IMSupportImpl instance) {
    injectOssService(instance, ossServiceProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectConversationService(instance, conversationServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectFloatingWindowService(instance, floatingWindowServiceProvider.get());
    injectInsideMsgService(instance, insideMsgServiceProvider.get());
    injectDataReportService(instance, dataReportServiceProvider.get());
    injectConversationDbService(instance, conversationDbServiceProvider.get());
    injectMessageService(instance, messageServiceProvider.get());
    // The check service is fetched last, so a failure in any earlier provider leaves this field
    // untouched.
    injectCheckService(instance, checkServiceProvider.get());
  }

  /**
   * Static setters let a caller assign one field from a value it already holds, without going
   * through a provider.
   */
  public static void injectOssService(IMSupportImpl instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(IMSupportImpl instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectConversationService(IMSupportImpl instance,
      IConversationSupport conversationService) {
    instance.conversationService = conversationService;
  }

  public static void injectRouterService(IMSupportImpl instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  /**
   * Null is accepted and stored as given; no setter here checks its argument.
   */
  public static void injectLoginService(IMSupportImpl instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectNotificationService(IMSupportImpl instance,
      INotificationSupport notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectFloatingWindowService(IMSupportImpl instance,
      IFloatingSupport floatingWindowService) {
    instance.floatingWindowService = floatingWindowService;
  }

  public static void injectInsideMsgService(IMSupportImpl instance,
      IInsideAppMessageSupport insideMsgService) {
    instance.insideMsgService = insideMsgService;
  }

  public static void injectDataReportService(IMSupportImpl instance,
      IReportSupport dataReportService) {
    instance.dataReportService = dataReportService;
  }

  public static void injectConversationDbService(IMSupportImpl instance,
      IConversationDbSupport conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void injectMessageService(IMSupportImpl instance,
      IMessageSupport messageService) {
    instance.messageService = messageService;
  }

  /**
   * Last of the twelve setters; a field added to IMSupportImpl needs a provider field, a
   * constructor and create parameter, a line in injectMembers and a setter like this one.
   */
  public static void injectCheckService(IMSupportImpl instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }
}

/*
 * Fills the five service and presenter fields of an AccountSecurityActivity from Dagger providers.
 * The constructor keeps one Provider per field. injectMembers asks each provider for a value once
 * and writes the results directly into the activity. The static inject methods let a caller set a
 * single field with a value it already holds. Because this class writes the fields directly,
 * AccountSecurityActivity must declare them with at least package access.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.ISettingPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.INotificationSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActivityInjector
    implements MembersInjector<AccountSecurityActivity> {
  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<ICheckSupport> checkServiceProvider;

  private final Provider<INotificationSupport> notificationServiceProvider;

  private final Provider<ISettingPresenter> settingPresenterProvider;

  public AccountSecurityActivityInjector(
      Provider<IRouterManager> routerServiceProvider,
      Provider<ILoginSupport> loginServiceProvider,
      Provider<ICheckSupport> checkServiceProvider,
      Provider<INotificationSupport> notificationServiceProvider,
      Provider<ISettingPresenter> settingPresenterProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.settingPresenterProvider = settingPresenterProvider;
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    // A null target is refused with a NullPointerException before any provider is asked for a
    // value, so no provider work runs for a call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried exactly once per call, in this order. If one get() throws, the
    // fields above it already hold new values and the ones below keep their old ones. Whether
    // repeated injections share an instance depends on how each Provider is bound, not on this
    // class.
    instance.routerService = routerServiceProvider.get();
    instance.loginService = loginServiceProvider.get();
    instance.checkService = checkServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
    instance.settingPresenter = settingPresenterProvider.get();
  }

  /**
   * The static setters skip both the providers and the null check. A null instance fails at the
   * field write, and a null value is stored as given.
   */
  public static void injectRouterService(
      AccountSecurityActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(
      AccountSecurityActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(
      AccountSecurityActivity instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  public static void injectNotificationService(
      AccountSecurityActivity instance, INotificationSupport notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectSettingPresenter(
      AccountSecurityActivity instance, ISettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }
}

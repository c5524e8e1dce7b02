/*
 * Fills five fields of a MyCertificationActivity: the certify presenter, the Wx, router, config
 * and login services. The constructor stores their providers. injectMembers validates the target
 * and pulls one value from each. The static setters each replace a single field with a
 * caller-supplied value.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.presenter.ICertifyPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCertificationActivityInjector
    implements MembersInjector<MyCertificationActivity> {
  /**
   * The presenter provider comes first here, ahead of the service providers, unlike the injectors
   * where the router leads. Constructor callers must pass arguments in this order.
   */
  private final Provider<ICertifyPresenter> certifyPresenterProvider;

  private final Provider<IWxSupport> wxServiceProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<IConfigManager> configServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  public MyCertificationActivityInjector(
      Provider<ICertifyPresenter> certifyPresenterProvider,
      Provider<IWxSupport> wxServiceProvider,
      Provider<IRouterManager> routerServiceProvider,
      Provider<IConfigManager> configServiceProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    this.certifyPresenterProvider = certifyPresenterProvider;
    this.wxServiceProvider = wxServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(MyCertificationActivity instance) {
    // Refusing null before any get() means no provider is invoked for an invalid call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the services. If a later provider throws, certifyPresenter
    // is already replaced while the remaining fields keep their old values.
    instance.certifyPresenter = certifyPresenterProvider.get();
    instance.wxService = wxServiceProvider.get();
    instance.routerService = routerServiceProvider.get();
    instance.configService = configServiceProvider.get();
    instance.loginService = loginServiceProvider.get();
  }

  /**
   * This sets certifyPresenter directly, with no provider involvement and no null checks.
   */
  public static void injectCertifyPresenter(
      MyCertificationActivity instance, ICertifyPresenter certifyPresenter) {
    instance.certifyPresenter = certifyPresenter;
  }

  public static void injectWxService(
      MyCertificationActivity instance, IWxSupport wxService) {
    instance.wxService = wxService;
  }

  public static void injectRouterService(
      MyCertificationActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectConfigService(
      MyCertificationActivity instance, IConfigManager configService) {
    instance.configService = configService;
  }

  public static void injectLoginService(
      MyCertificationActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

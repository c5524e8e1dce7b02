/*
 * Injects a real-certify presenter, a router service and a config service into a
 * RealPersonAuthenticationActivity. The constructor stores one Provider per field. injectMembers
 * reads each once and assigns it. The static methods let a caller set any one field directly.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.presenter.IRealCertifyPresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealPersonAuthenticationActivityInjector
    implements MembersInjector<RealPersonAuthenticationActivity> {
  /**
   * The field is spelled realCertifyPersenter, matching the activity's field name. The static
   * setter named injectRealCertifyPresenter writes that same field.
   */
  private final Provider<IRealCertifyPresenter> realCertifyPersenterProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<IConfigManager> configServiceProvider;

  public RealPersonAuthenticationActivityInjector(
      Provider<IRealCertifyPresenter> realCertifyPersenterProvider,
      Provider<IRouterManager> routerServiceProvider,
      Provider<IConfigManager> configServiceProvider) {
    this.realCertifyPersenterProvider = realCertifyPersenterProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public void injectMembers(RealPersonAuthenticationActivity instance) {
    // A null activity fails here with a NullPointerException before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is presenter, router, config. If the router provider throws, the presenter is already
    // set and configService is untouched.
    instance.realCertifyPersenter = realCertifyPersenterProvider.get();
    instance.routerService = routerServiceProvider.get();
    instance.configService = configServiceProvider.get();
  }

  public static void injectRealCertifyPresenter(
      RealPersonAuthenticationActivity instance,
      IRealCertifyPresenter realCertifyPersenter) {
    instance.realCertifyPersenter = realCertifyPersenter;
  }

  public static void injectRouterService(
      RealPersonAuthenticationActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectConfigService(
      RealPersonAuthenticationActivity instance, IConfigManager configService) {
    instance.configService = configService;
  }
}

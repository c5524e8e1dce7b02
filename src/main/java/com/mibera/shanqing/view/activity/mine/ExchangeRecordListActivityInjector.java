/*
 * Injects four dependencies into an ExchangeRecordListActivity: the router, login and check
 * services and an IExchangeCrystalListPresenter. The constructor records a Provider for each.
 * injectMembers validates the target and then assigns one fresh provider value per field. Each
 * static setter changes exactly one field using a value the caller supplies, and does not touch
 * the providers.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IExchangeCrystalListPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRecordListActivityInjector
    implements MembersInjector<ExchangeRecordListActivity> {
  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<ICheckSupport> checkServiceProvider;

  private final Provider<IExchangeCrystalListPresenter> exchangeCrystalListPresenterProvider;

  public ExchangeRecordListActivityInjector(
      Provider<IRouterManager> routerServiceProvider,
      Provider<ILoginSupport> loginServiceProvider,
      Provider<ICheckSupport> checkServiceProvider,
      Provider<IExchangeCrystalListPresenter> exchangeCrystalListPresenterProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.exchangeCrystalListPresenterProvider = exchangeCrystalListPresenterProvider;
  }

  @Override
  public void injectMembers(ExchangeRecordListActivity instance) {
    // Checking null first keeps a bad call from running any of the four providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows the constructor's parameter order. A failure in a later get() leaves the
    // earlier fields already replaced, so the activity can end up partly injected.
    instance.routerService = routerServiceProvider.get();
    instance.loginService = loginServiceProvider.get();
    instance.checkService = checkServiceProvider.get();
    instance.exchangeCrystalListPresenter = exchangeCrystalListPresenterProvider.get();
  }

  public static void injectRouterService(
      ExchangeRecordListActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectLoginService(
      ExchangeRecordListActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(
      ExchangeRecordListActivity instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  /**
   * Unlike injectMembers, this accepts a null instance until the field write, and it accepts a
   * null presenter without complaint.
   */
  public static void injectExchangeCrystalListPresenter(
      ExchangeRecordListActivity instance,
      IExchangeCrystalListPresenter exchangeCrystalListPresenter) {
    instance.exchangeCrystalListPresenter = exchangeCrystalListPresenter;
  }
}

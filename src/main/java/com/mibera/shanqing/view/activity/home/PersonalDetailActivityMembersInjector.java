/*
 * Fills a PersonalDetailActivity with its presenter and four support services from Dagger
 * providers. Unlike the other injectors here, it supplies an IPersonalDetailPresenter instead of a
 * WebApi and has no OSS service. injectMembers fetches each provider once and writes the result
 * through a static setter. Because the parameter type is PersonalDetailActivity, the same injector
 * also accepts a PersonalDetailActivity_ instance.
 */
package com.mibera.shanqing.view.activity.home;

import com.pridedex.interfaces.presenter.IPersonalDetailPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PersonalDetailActivityMembersInjector implements MembersInjector<PersonalDetailActivity> {
  private final Provider<IPersonalDetailPresenter> personalDetailPresenterProvider;

  private final Provider<IImSupport> imServiceProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<ICheckSupport> checkServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  /**
   * Providers are matched by position. Each one has a distinct type, so passing them in the wrong
   * order fails to compile rather than assigning a value to the wrong field.
   */
  public PersonalDetailActivityMembersInjector(
      Provider<IPersonalDetailPresenter> personalDetailPresenterProvider,
      Provider<IImSupport> imServiceProvider, Provider<IRouterManager> routerServiceProvider,
      Provider<ICheckSupport> checkServiceProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    this.personalDetailPresenterProvider = personalDetailPresenterProvider;
    this.imServiceProvider = imServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(PersonalDetailActivity instance) {
    // The presenter is assigned first, before the services. If a later get() throws, the fields
    // after it stay unassigned.
    injectPersonalDetailPresenter(instance, personalDetailPresenterProvider.get());
    injectImService(instance, imServiceProvider.get());
    injectRouterService(instance, routerServiceProvider.get());
    injectCheckService(instance, checkServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * The static setters let a caller set one field, such as a different presenter, without running
   * the other four providers.
   */
  public static void injectPersonalDetailPresenter(PersonalDetailActivity instance,
      IPersonalDetailPresenter personalDetailPresenter) {
    instance.personalDetailPresenter = personalDetailPresenter;
  }

  public static void injectImService(PersonalDetailActivity instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectRouterService(PersonalDetailActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectCheckService(PersonalDetailActivity instance,
      ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  public static void injectLoginService(PersonalDetailActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

/*
 * Sets the router service and IGreetingPresenter fields of a GreetingActivity. injectMembers
 * resolves both from the providers kept by the constructor. The static methods let a caller set
 * each field independently.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IGreetingPresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreetingActivityInjector implements MembersInjector<GreetingActivity> {
  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<IGreetingPresenter> greetingPresenterProvider;

  public GreetingActivityInjector(
      Provider<IRouterManager> routerServiceProvider,
      Provider<IGreetingPresenter> greetingPresenterProvider) {
    this.routerServiceProvider = routerServiceProvider;
    this.greetingPresenterProvider = greetingPresenterProvider;
  }

  @Override
  public void injectMembers(GreetingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per provider on each call, router first. A throw from the router provider leaves
    // greetingPresenter as it was.
    instance.routerService = routerServiceProvider.get();
    instance.greetingPresenter = greetingPresenterProvider.get();
  }

  /**
   * Bypasses the provider and the null guard, so a null instance surfaces as a
   * NullPointerException on the assignment.
   */
  public static void injectRouterService(
      GreetingActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void injectGreetingPresenter(
      GreetingActivity instance, IGreetingPresenter greetingPresenter) {
    instance.greetingPresenter = greetingPresenter;
  }
}

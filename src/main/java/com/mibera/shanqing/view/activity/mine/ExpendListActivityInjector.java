/*
 * Injects a login service and an IExpendListPresenter into an ExpendListActivity. injectMembers
 * reads each stored Provider once per call. The static setters replace one field with a given
 * value.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IExpendListPresenter;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpendListActivityInjector implements MembersInjector<ExpendListActivity> {
  private final Provider<ILoginSupport> loginServiceProvider;

  /**
   * Supplies the activity's expendPresenter field, whose declared type is IExpendListPresenter.
   */
  private final Provider<IExpendListPresenter> expendPresenterProvider;

  public ExpendListActivityInjector(
      Provider<ILoginSupport> loginServiceProvider,
      Provider<IExpendListPresenter> expendPresenterProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.expendPresenterProvider = expendPresenterProvider;
  }

  @Override
  public void injectMembers(ExpendListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The login service is assigned before the presenter, one get() each, after the null guard
    // above has passed.
    instance.loginService = loginServiceProvider.get();
    instance.expendPresenter = expendPresenterProvider.get();
  }

  public static void injectLoginService(
      ExpendListActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectExpendPresenter(
      ExpendListActivity instance, IExpendListPresenter expendPresenter) {
    instance.expendPresenter = expendPresenter;
  }
}

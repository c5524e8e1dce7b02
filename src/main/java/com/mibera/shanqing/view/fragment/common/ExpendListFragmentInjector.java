/*
 * Three static setters that each assign one dependency to a matching field of an
 * ExpendListFragment. They return nothing, hold no state and can be called in any order, with a
 * later call replacing the earlier value.
 */
package com.mibera.shanqing.view.fragment.common;

import com.pridedex.interfaces.presenter.IExpendListPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class ExpendListFragmentInjector {
  public static void setLoginService(ExpendListFragment instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setExpendPresenter(ExpendListFragment instance,
      IExpendListPresenter expendPresenter) {
    instance.expendPresenter = expendPresenter;
  }

  public static void setRouterService(ExpendListFragment instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

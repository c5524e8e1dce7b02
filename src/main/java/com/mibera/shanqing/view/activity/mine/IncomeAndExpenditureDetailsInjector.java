/*
 * Assigns the router field of an IncomeAndExpenditureDetails instance directly, with no checks and
 * nothing else changed.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

public final class IncomeAndExpenditureDetailsInjector {
  public static void setRouterService(IncomeAndExpenditureDetails instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

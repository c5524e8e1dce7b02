/*
 * Writes the router field of a CommonPhrasesActivity directly, storing whatever reference is
 * passed, null included.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

public final class CommonPhrasesActivityInjector {
  public static void setRouterService(CommonPhrasesActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

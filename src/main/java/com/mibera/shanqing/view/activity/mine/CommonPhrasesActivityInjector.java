package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

public final class CommonPhrasesActivityInjector implements MembersInjector<CommonPhrasesActivity> {
  public static void setRouterService(CommonPhrasesActivity instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

/*
 * Static setters that put a new-friend presenter and a router service straight into
 * NewFriendFragment's fields, in any order; repeats overwrite, null is kept.
 */
package com.mibera.shanqing.view.fragment.common;

import com.pridedex.interfaces.presenter.INewFriendPresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

public final class NewFriendFragmentInjector {
  public static void setFriendPresenter(NewFriendFragment instance,
      INewFriendPresenter friendPresenter) {
    instance.friendPresenter = friendPresenter;
  }

  public static void setRouterService(NewFriendFragment instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

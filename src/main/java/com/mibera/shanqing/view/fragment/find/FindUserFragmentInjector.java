/*
 * Static setters that assign check, conversation database, router, recommendation presenter and
 * login references to the matching fields of a FindUserFragment. Each method writes one field and
 * nothing else, so calls may come in any order, and a later call replaces the value.
 */
package com.mibera.shanqing.view.fragment.find;

import com.pridedex.interfaces.presenter.IRecommendPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class FindUserFragmentInjector {
  public static void setCheckService(FindUserFragment instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  /**
   * The same field type is filled for MessageInteractFragment by MessageInteractFragmentInjector.
   */
  public static void setConversationDbService(FindUserFragment instance,
      IConversationDbSupport conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void setRouterService(FindUserFragment instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void setRecommendPresenter(FindUserFragment instance,
      IRecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }

  public static void setLoginService(FindUserFragment instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}

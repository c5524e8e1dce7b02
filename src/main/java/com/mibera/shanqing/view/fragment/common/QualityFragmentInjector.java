/*
 * Static setters that write five collaborators into QualityFragment's fields: the check,
 * IConversationDbSupport, login and router services, plus the recommend presenter. Each setter
 * touches exactly one field, so they can run in any order. Calling one again replaces the earlier
 * value, and a null argument is stored without any check.
 */
package com.mibera.shanqing.view.fragment.common;

import com.pridedex.interfaces.presenter.IRecommendPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class QualityFragmentInjector {
  public static void setCheckService(QualityFragment instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  public static void setConversationDbService(QualityFragment instance,
      IConversationDbSupport conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void setLoginService(QualityFragment instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setRecommendPresenter(QualityFragment instance,
      IRecommendPresenter recommendPresenter) {
    instance.recommendPresenter = recommendPresenter;
  }

  public static void setRouterService(QualityFragment instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

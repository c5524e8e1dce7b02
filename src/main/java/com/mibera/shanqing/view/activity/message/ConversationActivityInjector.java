/*
 * Static setters that each store one collaborator (router, presenter, IM, login, database, web API
 * and others) directly into the matching field of a ConversationActivity, so those fields must be
 * visible to this package. Each setter writes one field and touches no other, so the setters can
 * be called in any order, and a null argument simply clears that field.
 */
package com.mibera.shanqing.view.activity.message;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.IConversationPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.IInsideAppMessageSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

/**
 * Holds no state of its own; every method takes the target activity explicitly, so one setter call
 * fills exactly one dependency and leaves the rest as they were.
 */
public final class ConversationActivityInjector {
  public static void setRouterService(ConversationActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void setConversationPresenter(ConversationActivity instance,
      IConversationPresenter conversationPresenter) {
    instance.conversationPresenter = conversationPresenter;
  }

  public static void setCheckService(ConversationActivity instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  public static void setImService(ConversationActivity instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void setWebApi(ConversationActivity instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void setInsideMsgService(ConversationActivity instance,
      IInsideAppMessageSupport insideMsgService) {
    instance.insideMsgService = insideMsgService;
  }

  public static void setLoginService(ConversationActivity instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setConversationDbService(ConversationActivity instance,
      IConversationDbSupport conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }
}

/*
 * Five static setters, one for each of the login, presenter, conversation database, router and IM
 * fields of a MessageInteractFragment. Each one only stores the given object, so the order of
 * calls does not matter. A field keeps whatever it held until its setter runs.
 */
package com.mibera.shanqing.view.fragment.common;

import com.pridedex.interfaces.presenter.IMessageInteractPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class MessageInteractFragmentInjector {
  public static void setLoginService(MessageInteractFragment instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setInteractPresenter(MessageInteractFragment instance,
      IMessageInteractPresenter interactPresenter) {
    instance.interactPresenter = interactPresenter;
  }

  public static void setConversationDbService(MessageInteractFragment instance,
      IConversationDbSupport conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void setRouterService(MessageInteractFragment instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }

  /**
   * Only the field is written here; nothing on the IM object is called.
   */
  public static void setImService(MessageInteractFragment instance, IImSupport imService) {
    instance.imService = imService;
  }
}

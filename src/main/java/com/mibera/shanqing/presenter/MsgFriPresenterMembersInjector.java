/*
 * Gives a MsgFriPresenter seven dependencies: WebApi, ILoginSupport, IOssSupport, IImSupport,
 * ISuggestSupport, IConversationDbSupport and IContactSupport. Each is written by its own static
 * method. The injectMembers override assigns none of them, so a presenter passed only to it keeps
 * its prior field values. The static methods share no state, so callers can invoke any of them, in
 * any order, as often as needed; the last call for a field wins.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IContactSupport;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.ISuggestSupport;

import dagger.MembersInjector;

public final class MsgFriPresenterMembersInjector implements MembersInjector<MsgFriPresenter> {
  @Override
  public void injectMembers(MsgFriPresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(MsgFriPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(MsgFriPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(MsgFriPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(MsgFriPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectSuggestService(MsgFriPresenter instance,
      ISuggestSupport suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectConversationDbService(MsgFriPresenter instance,
      IConversationDbSupport conversationDbService) {
    // Stores the argument without a check, so null is accepted and kept.
    instance.conversationDbService = conversationDbService;
  }

  public static void injectContactService(MsgFriPresenter instance,
      IContactSupport contactService) {
    // The presenter field must not be private for this write to compile.
    instance.contactService = contactService;
  }
}

/*
 * Supplies a MessageInteractPresenter with WebApi, ILoginSupport, IOssSupport, IImSupport and
 * IConversationDbSupport, one static method per field. The injectMembers override writes nothing,
 * so the presenter holds these references only once the matching static calls run. No method reads
 * what another wrote, so they can be called in any order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class MessageInteractPresenterMembersInjector implements MembersInjector<MessageInteractPresenter> {
  @Override
  public void injectMembers(MessageInteractPresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(MessageInteractPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(MessageInteractPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(MessageInteractPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(MessageInteractPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectConversationDbService(MessageInteractPresenter instance,
      IConversationDbSupport conversationDbService) {
    // A direct write into a non-private presenter field with no null check; calling again swaps in
    // the new IConversationDbSupport.
    instance.conversationDbService = conversationDbService;
  }
}

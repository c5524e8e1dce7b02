/*
 * Gives a ConversationPresenter six dependencies: WebApi, ILoginSupport, IOssSupport, IImSupport,
 * ISuggestSupport and IContactSupport, one static method per field. The injectMembers override
 * performs no assignment, so a presenter handed only to it keeps whatever those fields held
 * before. The static methods are independent of one another, so their call order does not matter.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IContactSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.ISuggestSupport;

import dagger.MembersInjector;

public final class ConversationPresenterMembersInjector implements MembersInjector<ConversationPresenter> {
  @Override
  public void injectMembers(ConversationPresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(ConversationPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ConversationPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(ConversationPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(ConversationPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectSuggestService(ConversationPresenter instance,
      ISuggestSupport suggestService) {
    // Like the other setters here, stores the argument without checking it, so null is kept as
    // null.
    instance.suggestService = suggestService;
  }

  public static void injectContactService(ConversationPresenter instance,
      IContactSupport contactService) {
    // Calling this twice on one presenter leaves only the second IContactSupport in place.
    instance.contactService = contactService;
  }
}

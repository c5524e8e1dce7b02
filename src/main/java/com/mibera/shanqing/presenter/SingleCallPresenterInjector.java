/*
 * Sets conversation, login, OSS and suggest support references and the web API on a
 * SingleCallPresenter. Each of the five static setters writes one field directly. They share no
 * state, so their order is free, and any of them may be repeated, with the last value winning.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IConversationSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.ISuggestSupport;

import dagger.MembersInjector;

public final class SingleCallPresenterInjector implements MembersInjector<SingleCallPresenter> {
  public static void injectConversationService(SingleCallPresenter instance,
      IConversationSupport conversationService) {
    // The conversation service is stored as given, null included.
    instance.conversationService = conversationService;
  }

  public static void injectLoginService(SingleCallPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(SingleCallPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectSuggestService(SingleCallPresenter instance,
      ISuggestSupport suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectWebApi(SingleCallPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Always throws UnsupportedOperationException.
   */
  @Override
  public void injectMembers(SingleCallPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

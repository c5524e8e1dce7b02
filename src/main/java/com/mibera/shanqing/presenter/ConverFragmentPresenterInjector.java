/*
 * Fills five fields of a ConverFragmentPresenter: conversation, IM, login and OSS support, plus
 * the web API. Each static setter does a single assignment and shares nothing with the others. The
 * setters can be called in any order or repeated, with the last call winning.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IConversationSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class ConverFragmentPresenterInjector implements MembersInjector<ConverFragmentPresenter> {
  public static void injectConversationService(ConverFragmentPresenter instance,
      IConversationSupport conversationService) {
    // The value is stored without a null check, so a null argument leaves the field null.
    instance.conversationService = conversationService;
  }

  public static void injectImService(ConverFragmentPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(ConverFragmentPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(ConverFragmentPresenter instance,
      IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(ConverFragmentPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Rejects every call, so this class cannot be used through the MembersInjector interface.
   */
  @Override
  public void injectMembers(ConverFragmentPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

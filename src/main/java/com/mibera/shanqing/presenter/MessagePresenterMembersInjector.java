/*
 * Fills an existing MessagePresenter with web API, login support, IM support, conversation
 * database support and an IMessagePresenter, all taken from the app component. Each value is
 * fetched by its own component call and handed to a static setter that writes the matching field.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.IMessagePresenter;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class MessagePresenterMembersInjector implements MembersInjector<MessagePresenter> {
  @Override
  public void injectMembers(MessagePresenter instance) {
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectImService(instance, DaggerComponentFactory.getAppComponent().getIImSupport());
    injectConversationDbService(instance, DaggerComponentFactory.getAppComponent().getIConversationDbSupport());
    // The IMessagePresenter stored here comes from the component, not from the instance being
    // injected.
    injectMessagePresenter(instance, DaggerComponentFactory.getAppComponent().getIMessagePresenter());
  }

  public static void injectWebApi(MessagePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(MessagePresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(MessagePresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  /**
   * Stores the argument as given, null included; the field must be visible within the package for
   * this write to compile.
   */
  public static void injectConversationDbService(MessagePresenter instance,
      IConversationDbSupport conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  /**
   * Replaces any earlier messagePresenter value.
   */
  public static void injectMessagePresenter(MessagePresenter instance,
      IMessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }
}

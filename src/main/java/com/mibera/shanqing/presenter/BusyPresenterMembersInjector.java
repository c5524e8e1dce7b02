/*
 * Completes an existing BusyPresenter by filling its web API, login support and conversation
 * database support fields from the app component.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class BusyPresenterMembersInjector implements MembersInjector<BusyPresenter> {
  @Override
  public void injectMembers(BusyPresenter instance) {
    // The component is fetched anew on each line and every value goes through a matching static
    // setter in this order; no value is checked before it is stored.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectConversationDbService(instance, DaggerComponentFactory.getAppComponent().getIConversationDbSupport());
  }

  public static void injectWebApi(BusyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(BusyPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectConversationDbService(BusyPresenter instance,
      IConversationDbSupport conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }
}

package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

/**
 * Fills five fields of an existing CloseFriendsPresenter, namely web API, login, IM, conversation
 * database and OSS support, with objects from the app component. injectMembers makes one component
 * lookup per field and passes each result to a static setter that writes the field directly.
 */
public final class CloseFriendsPresenterMembersInjector implements MembersInjector<CloseFriendsPresenter> {
  @Override
  public void injectMembers(CloseFriendsPresenter instance) {
    // Running injectMembers a second time overwrites all five fields with whatever the component
    // returns at that moment.
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectImService(instance, DaggerComponentFactory.getAppComponent().getIImSupport());
    injectConversationDbService(instance, DaggerComponentFactory.getAppComponent().getIConversationDbSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(CloseFriendsPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(CloseFriendsPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(CloseFriendsPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  /**
   * A null conversationDbService is stored without complaint, as with every setter in this class.
   */
  public static void injectConversationDbService(CloseFriendsPresenter instance,
      IConversationDbSupport conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void injectOssService(CloseFriendsPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

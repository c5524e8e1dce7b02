/*
 * Hands a HomePresenter six dependencies: WebApi, ILoginSupport, IOssSupport, IImSupport,
 * ISuggestSupport and IPopSupport. Each goes in through its own static method that writes one
 * field. The injectMembers override writes none, so a field not set by its static method keeps its
 * earlier value. The methods are independent, so any subset can be called in any order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.IPopSupport;
import com.pridedex.interfaces.support.ISuggestSupport;

import dagger.MembersInjector;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
  @Override
  public void injectMembers(HomePresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(HomePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(HomePresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(HomePresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(HomePresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectSuggestService(HomePresenter instance,
      ISuggestSupport suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectPopupService(HomePresenter instance, IPopSupport popupService) {
    // The IPopSupport argument lands in the field named popupService, and null is stored without
    // complaint.
    instance.popupService = popupService;
  }
}

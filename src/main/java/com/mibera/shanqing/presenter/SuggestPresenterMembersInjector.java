/*
 * Gives a SuggestPresenter WebApi, ILoginSupport, IOssSupport, ISuggestSupport and IImSupport,
 * each written by its own static method. The injectMembers override assigns none of them, so
 * fields not set here keep their earlier values. The calls are independent and may be made in any
 * order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.ISuggestSupport;

import dagger.MembersInjector;

public final class SuggestPresenterMembersInjector implements MembersInjector<SuggestPresenter> {
  @Override
  public void injectMembers(SuggestPresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(SuggestPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(SuggestPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(SuggestPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectSuggestService(SuggestPresenter instance,
      ISuggestSupport suggestService) {
    // Stores the ISuggestSupport unchecked; null is kept, and repeating the call replaces the
    // reference.
    instance.suggestService = suggestService;
  }

  public static void injectImService(SuggestPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }
}

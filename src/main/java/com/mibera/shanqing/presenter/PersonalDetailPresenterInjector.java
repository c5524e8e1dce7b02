/*
 * Sets five references on a PersonalDetailPresenter: IM, login, OSS and suggest support, plus the
 * web API. Each static setter writes a single field with no check. Because they share no state,
 * they can run in any order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.ISuggestSupport;

import dagger.MembersInjector;

public final class PersonalDetailPresenterInjector implements MembersInjector<PersonalDetailPresenter> {
  public static void injectImService(PersonalDetailPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(PersonalDetailPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(PersonalDetailPresenter instance,
      IOssSupport ossService) {
    instance.ossService = ossService;
  }

  /**
   * Passing the same ISuggestSupport to several presenters leaves them sharing that one object,
   * because only the reference is copied.
   */
  public static void injectSuggestService(PersonalDetailPresenter instance,
      ISuggestSupport suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectWebApi(PersonalDetailPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  @Override
  public void injectMembers(PersonalDetailPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

/*
 * Fills the IM, login, OSS, suggest support and web API fields of a RandomMatchPresenter. Each of
 * the five static setters does one assignment, checks nothing and is independent, so a caller can
 * apply them in any order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.ISuggestSupport;

import dagger.MembersInjector;

public final class RandomMatchPresenterInjector implements MembersInjector<RandomMatchPresenter> {
  public static void injectImService(RandomMatchPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(RandomMatchPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(RandomMatchPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  /**
   * The suggest service is stored by reference, and calling the setter again simply replaces it.
   */
  public static void injectSuggestService(RandomMatchPresenter instance,
      ISuggestSupport suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectWebApi(RandomMatchPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Throws for every input, including null.
   */
  @Override
  public void injectMembers(RandomMatchPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

/*
 * Fills a RecommendPresenter with five references: IM, login, OSS and suggest support, plus the
 * web API. Each is set by its own static method, a single field assignment that validates nothing.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.ISuggestSupport;

import dagger.MembersInjector;

public final class RecommendPresenterInjector implements MembersInjector<RecommendPresenter> {
  /**
   * The presenter argument is dereferenced here, so it must not be null; the service may be.
   */
  public static void injectImService(RecommendPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(RecommendPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(RecommendPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectSuggestService(RecommendPresenter instance,
      ISuggestSupport suggestService) {
    instance.suggestService = suggestService;
  }

  /**
   * Calling this again with another WebApi replaces the earlier one, and nothing keeps a history.
   */
  public static void injectWebApi(RecommendPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  @Override
  public void injectMembers(RecommendPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

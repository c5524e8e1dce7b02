/*
 * Wires an existing TodayFatePresenter with web API, login support, IM support, suggest support
 * and OSS support, each fetched from the app component. injectMembers does one lookup per field
 * and hands each result to a static setter that assigns it directly.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.ISuggestSupport;

import dagger.MembersInjector;

public final class TodayFatePresenterMembersInjector implements MembersInjector<TodayFatePresenter> {
  @Override
  public void injectMembers(TodayFatePresenter instance) {
    injectWebApi(instance, DaggerComponentFactory.getAppComponent().getWebApi());
    injectLoginService(instance, DaggerComponentFactory.getAppComponent().getILoginSupport());
    injectImService(instance, DaggerComponentFactory.getAppComponent().getIImSupport());
    // Suggest support is wired only here among these setters; it reaches the presenter like the
    // others, unchecked.
    injectSuggestService(instance, DaggerComponentFactory.getAppComponent().getISuggestSupport());
    injectOssService(instance, DaggerComponentFactory.getAppComponent().getIOssSupport());
  }

  public static void injectWebApi(TodayFatePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(TodayFatePresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(TodayFatePresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  /**
   * Stores the argument as given, null included; the field must be reachable from this package.
   */
  public static void injectSuggestService(TodayFatePresenter instance,
      ISuggestSupport suggestService) {
    instance.suggestService = suggestService;
  }

  public static void injectOssService(TodayFatePresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }
}

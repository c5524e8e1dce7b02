/*
 * Sets login, OSS and web API references on a GreetPresenter through three static setters with no
 * shared state, each a direct field write with no validation.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class GreetPresenterInjector implements MembersInjector<GreetPresenter> {
  public static void injectLoginService(GreetPresenter instance, ILoginSupport loginService) {
    // A repeated call overwrites the earlier reference, and nothing keeps the old one.
    instance.loginService = loginService;
  }

  public static void injectOssService(GreetPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(GreetPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  @Override
  public void injectMembers(GreetPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

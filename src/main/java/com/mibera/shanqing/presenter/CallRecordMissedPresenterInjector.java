/*
 * Sets the IM, login, OSS and web API references on a CallRecordMissedPresenter through four
 * static setters that write its fields directly. Each setter writes its own field, so call order
 * does not matter, and nothing here checks that all four were called.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class CallRecordMissedPresenterInjector implements MembersInjector<CallRecordMissedPresenter> {
  public static void injectImService(CallRecordMissedPresenter instance, IImSupport imService) {
    // A null service is stored as given, and calling again replaces the earlier reference.
    instance.imService = imService;
  }

  public static void injectLoginService(CallRecordMissedPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(CallRecordMissedPresenter instance,
      IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(CallRecordMissedPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  @Override
  public void injectMembers(CallRecordMissedPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

/*
 * Gives a CallRecordPresenter its IM, login, OSS and web API references by assigning them straight
 * into its fields, which must be visible to this package. The injector keeps no state of its own,
 * so the static setters need no instance of it.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class CallRecordPresenterInjector implements MembersInjector<CallRecordPresenter> {
  public static void injectImService(CallRecordPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(CallRecordPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(CallRecordPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(CallRecordPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Code that holds this class only as a MembersInjector cannot fill a presenter with it.
   */
  @Override
  public void injectMembers(CallRecordPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

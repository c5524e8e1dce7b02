/*
 * Wires a CertifyPresenter with its ILoginSupport, IOssSupport, WebApi and IWxSupport references,
 * one static method per field, each a plain assignment with no checks and no ordering needs.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class CertifyPresenterInjector implements MembersInjector<CertifyPresenter> {
  public static void injectLoginService(CertifyPresenter instance, ILoginSupport loginService) {
    // A null presenter throws NullPointerException at this assignment, before any field is set.
    instance.loginService = loginService;
  }

  public static void injectOssService(CertifyPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(CertifyPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectWxService(CertifyPresenter instance, IWxSupport wxService) {
    // Only the reference is stored, so one service object may be handed to many presenters.
    instance.wxService = wxService;
  }

  @Override
  public void injectMembers(CertifyPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

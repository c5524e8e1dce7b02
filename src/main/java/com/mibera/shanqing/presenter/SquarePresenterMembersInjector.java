/*
 * Fills the WebApi, ILoginSupport, ICheckSupport, IOssSupport and IImSupport fields of a
 * SquarePresenter through five static methods, one field each. The injectMembers override performs
 * no assignment, so a presenter holds these references only after the matching static calls. The
 * methods share no state, so their order does not matter.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class SquarePresenterMembersInjector implements MembersInjector<SquarePresenter> {
  @Override
  public void injectMembers(SquarePresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(SquarePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(SquarePresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectCheckService(SquarePresenter instance, ICheckSupport checkService) {
    // A direct write with no null check, so the presenter field is not private and a second call
    // overwrites the first.
    instance.checkService = checkService;
  }

  public static void injectOssService(SquarePresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(SquarePresenter instance, IImSupport imService) {
    instance.imService = imService;
  }
}

/*
 * Fills the WebApi, IWxSupport, ILoginSupport and IImSupport fields of a LoginCodePresenter
 * through four static methods, one field each. injectMembers assigns nothing, so only these calls
 * give the presenter its references.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class LoginCodePresenterMembersInjector implements MembersInjector<LoginCodePresenter> {
  @Override
  public void injectMembers(LoginCodePresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(LoginCodePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectWxService(LoginCodePresenter instance, IWxSupport wxService) {
    // No argument check, so a null IWxSupport is written as is, and a second call overwrites the
    // first.
    instance.wxService = wxService;
  }

  public static void injectLoginService(LoginCodePresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(LoginCodePresenter instance, IImSupport imService) {
    instance.imService = imService;
  }
}

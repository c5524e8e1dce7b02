/*
 * Sets the WebApi, ILoginSupport and IImSupport fields of a SystemMessagePresenter through three
 * static methods. The injectMembers override leaves the instance untouched.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class SystemMessagePresenterMembersInjector implements MembersInjector<SystemMessagePresenter> {
  @Override
  public void injectMembers(SystemMessagePresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(SystemMessagePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(SystemMessagePresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(SystemMessagePresenter instance, IImSupport imService) {
    // No argument check, so a null IImSupport is written as is, and a later call overwrites it.
    instance.imService = imService;
  }
}

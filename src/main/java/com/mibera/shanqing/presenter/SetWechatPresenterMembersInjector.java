/*
 * Sets the WebApi and ILoginSupport fields of a SetWechatPresenter through two static methods.
 * injectMembers performs no assignment, so these calls are this class's only effect.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class SetWechatPresenterMembersInjector implements MembersInjector<SetWechatPresenter> {
  @Override
  public void injectMembers(SetWechatPresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(SetWechatPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(SetWechatPresenter instance, ILoginSupport loginService) {
    // The reference is stored unchecked, so null passes straight through.
    instance.loginService = loginService;
  }
}

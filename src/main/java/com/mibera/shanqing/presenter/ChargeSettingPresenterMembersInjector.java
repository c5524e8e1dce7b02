/*
 * Sets the WebApi and ILoginSupport fields of a ChargeSettingPresenter through two static methods.
 * injectMembers leaves the instance untouched, so these two calls are the only way this class
 * assigns anything.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class ChargeSettingPresenterMembersInjector implements MembersInjector<ChargeSettingPresenter> {
  @Override
  public void injectMembers(ChargeSettingPresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(ChargeSettingPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ChargeSettingPresenter instance,
      ILoginSupport loginService) {
    // No null check, so the presenter sees exactly the reference passed here.
    instance.loginService = loginService;
  }
}

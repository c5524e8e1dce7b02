/*
 * Supplies a SettingPresenter with WebApi, ILoginSupport and IImSupport through three static
 * methods. The injectMembers override leaves every field unchanged.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class SettingPresenterMembersInjector implements MembersInjector<SettingPresenter> {
  @Override
  public void injectMembers(SettingPresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(SettingPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(SettingPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(SettingPresenter instance, IImSupport imService) {
    // Stores the argument as given, null included, and replaces any earlier value.
    instance.imService = imService;
  }
}

/*
 * Writes WebApi, ILoginSupport and IImSupport into a SettingNewMessagePresenter, one static method
 * per field. The injectMembers override assigns nothing, and the static methods can run in any
 * order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class SettingNewMessagePresenterMembersInjector implements MembersInjector<SettingNewMessagePresenter> {
  @Override
  public void injectMembers(SettingNewMessagePresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(SettingNewMessagePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(SettingNewMessagePresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectImService(SettingNewMessagePresenter instance, IImSupport imService) {
    // A plain field write with no argument check; a later call overwrites the IImSupport held by
    // the presenter.
    instance.imService = imService;
  }
}

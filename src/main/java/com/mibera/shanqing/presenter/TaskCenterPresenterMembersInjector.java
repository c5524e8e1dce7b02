/*
 * Assigns WebApi, ILoginSupport and IOssSupport to a TaskCenterPresenter, one static method per
 * field. The injectMembers override makes no assignment, and the three calls may run in any order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class TaskCenterPresenterMembersInjector implements MembersInjector<TaskCenterPresenter> {
  @Override
  public void injectMembers(TaskCenterPresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(TaskCenterPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(TaskCenterPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(TaskCenterPresenter instance, IOssSupport ossService) {
    // The reference is stored without a null check, and a second call replaces the first.
    instance.ossService = ossService;
  }
}

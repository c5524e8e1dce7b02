/*
 * Assigns WebApi and ILoginSupport to a ReportPresenter through two independent static methods.
 * The injectMembers override leaves the instance as it was.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class ReportPresenterMembersInjector implements MembersInjector<ReportPresenter> {
  @Override
  public void injectMembers(ReportPresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(ReportPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(ReportPresenter instance, ILoginSupport loginService) {
    // No null check, and a repeated call replaces the earlier reference.
    instance.loginService = loginService;
  }
}

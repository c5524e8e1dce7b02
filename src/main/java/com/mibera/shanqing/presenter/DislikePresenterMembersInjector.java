/*
 * Writes WebApi, ILoginSupport and IOssSupport into a DislikePresenter through three static
 * methods. The injectMembers override leaves the object unchanged.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class DislikePresenterMembersInjector implements MembersInjector<DislikePresenter> {
  @Override
  public void injectMembers(DislikePresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(DislikePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(DislikePresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(DislikePresenter instance, IOssSupport ossService) {
    // The argument is stored unchecked, and repeating the call replaces the earlier reference.
    instance.ossService = ossService;
  }
}

/*
 * Supplies a DelistingDatePresenter with WebApi, ILoginSupport, IOssSupport and IImSupport, one
 * static method per field. injectMembers makes no assignment, so the presenter holds these
 * services only after the matching static calls. The four calls share nothing and may come in any
 * order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class DelistingDatePresenterMembersInjector implements MembersInjector<DelistingDatePresenter> {
  @Override
  public void injectMembers(DelistingDatePresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(DelistingDatePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectLoginService(DelistingDatePresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(DelistingDatePresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectImService(DelistingDatePresenter instance, IImSupport imService) {
    // A plain write to a non-private field with no null check, so a null argument clears the
    // IImSupport reference.
    instance.imService = imService;
  }
}

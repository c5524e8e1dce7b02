/*
 * Assigns IM, login, OSS and web API references to a MomentMorePresenter through four static
 * setters, one field each. There is no validation and no ordering between them.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;

import dagger.MembersInjector;

public final class MomentMorePresenterInjector implements MembersInjector<MomentMorePresenter> {
  /**
   * The field write dereferences the instance, so it must be non-null. The service itself may be
   * null and is stored as is.
   */
  public static void injectImService(MomentMorePresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(MomentMorePresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(MomentMorePresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(MomentMorePresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  @Override
  public void injectMembers(MomentMorePresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

/*
 * Supplies a PhotoPreviewPresenter with IM, login and web API references. Unlike several other
 * injectors here, it sets no OSS field.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class PhotoPreviewPresenterInjector implements MembersInjector<PhotoPreviewPresenter> {
  /**
   * Writes the argument into the field as given; a null presenter causes a NullPointerException
   * here.
   */
  public static void injectImService(PhotoPreviewPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(PhotoPreviewPresenter instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApi(PhotoPreviewPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  @Override
  public void injectMembers(PhotoPreviewPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

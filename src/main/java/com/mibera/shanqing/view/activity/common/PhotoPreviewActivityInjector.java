/*
 * Static setters that fill five fields of a PhotoPreviewActivity: its presenter plus login, check,
 * IM and router services. Each is a bare assignment that accepts null and overwrites any earlier
 * value, so calling them in any order gives the same result.
 */
package com.mibera.shanqing.view.activity.common;

import com.pridedex.interfaces.presenter.IPhotoPreviewPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

public final class PhotoPreviewActivityInjector {
  public static void setPhotoPreviewPresenter(PhotoPreviewActivity instance,
      IPhotoPreviewPresenter photoPreviewPresenter) {
    instance.photoPreviewPresenter = photoPreviewPresenter;
  }

  public static void setLoginService(PhotoPreviewActivity instance,
      ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(PhotoPreviewActivity instance,
      ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  public static void setImService(PhotoPreviewActivity instance,
      IImSupport imService) {
    // The IM support is stored under the name imService, matching the field name rather than the
    // interface name.
    instance.imService = imService;
  }

  public static void setRouterService(PhotoPreviewActivity instance,
      IRouterManager routerService) {
    instance.routerService = routerService;
  }
}

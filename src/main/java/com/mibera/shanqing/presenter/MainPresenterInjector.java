/*
 * Sets six references on a MainPresenter: contact, data report, IM, login and OSS support, plus
 * the web API. Each static setter performs one field assignment and is independent of the rest, so
 * callers may apply them in any order. Nothing records which setters have been applied.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IContactSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.IReportSupport;

import dagger.MembersInjector;

public final class MainPresenterInjector implements MembersInjector<MainPresenter> {
  public static void injectContactService(MainPresenter instance,
      IContactSupport contactService) {
    instance.contactService = contactService;
  }

  /**
   * The parameter type is IReportSupport while the field is named dataReportService; the setter
   * name follows the field.
   */
  public static void injectDataReportService(MainPresenter instance,
      IReportSupport dataReportService) {
    instance.dataReportService = dataReportService;
  }

  public static void injectImService(MainPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }

  public static void injectLoginService(MainPresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectOssService(MainPresenter instance, IOssSupport ossService) {
    instance.ossService = ossService;
  }

  public static void injectWebApi(MainPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  /**
   * Rejects every call with UnsupportedOperationException.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    // Members are only injected through the static methods above.
    throw new UnsupportedOperationException();
  }
}

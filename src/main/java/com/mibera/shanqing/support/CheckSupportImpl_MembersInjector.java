/*
 * Injects three collaborators into a CheckSupportImpl for Dagger: a web API, a login service and a
 * report service. Each is held as a provider and resolved only when injectMembers runs, then
 * written directly into the matching field. The static inject methods expose each assignment on
 * its own, for callers that supply values by hand.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IReportSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSupportImpl_MembersInjector implements MembersInjector<CheckSupportImpl> {
  private final Provider<IReportSupport> dataReportServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Parameters come in the order web API, login, report. Swapping two providers of the same type
   * here would not be caught, because each has a distinct type only as long as the three
   * interfaces differ.
   */
  public CheckSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IReportSupport> dataReportServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.dataReportServiceProvider = dataReportServiceProvider;
  }

  public static MembersInjector<CheckSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IReportSupport> dataReportServiceProvider) {
    return new CheckSupportImpl_MembersInjector(webApiProvider, loginServiceProvider, dataReportServiceProvider);
  }

  public static void injectDataReportService(CheckSupportImpl impl,
      IReportSupport dataReportService) {
    impl.dataReportService = dataReportService;
  }

  public static void injectLoginService(CheckSupportImpl impl,
      ILoginSupport loginService) {
    impl.loginService = loginService;
  }

  public static void injectWebApi(CheckSupportImpl impl, WebApi webApi) {
    impl.webApi = webApi;
  }

  /**
   * Fields are filled in the same order as the constructor parameters: web API, login service,
   * then report service. Each get() runs at this point, so a provider that fails aborts injection
   * and leaves the later fields unset.
   */
  @Override
  public void injectMembers(CheckSupportImpl impl) {
    injectWebApi(impl, this.webApiProvider.get());
    injectLoginService(impl, this.loginServiceProvider.get());
    injectDataReportService(impl,
        this.dataReportServiceProvider.get());
  }
}

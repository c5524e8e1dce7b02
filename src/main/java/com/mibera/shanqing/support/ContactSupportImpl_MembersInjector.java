/*
 * Sets the four dependencies of a ContactSupportImpl for Dagger: web API, login service, storage
 * service and suggestion service. The injector holds one provider for each. injectMembers resolves
 * them one after another and assigns each result straight to the target's field through the
 * matching static setter. Because the setters are public and static, an instance can also be
 * filled field by field without building this injector.
 */
package com.mibera.shanqing.support;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.ISuggestSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSupportImpl_MembersInjector implements MembersInjector<ContactSupportImpl> {
  private final Provider<ILoginSupport> loginServiceProvider;

  private final Provider<IOssSupport> ossServiceProvider;

  private final Provider<ISuggestSupport> suggestServiceProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Argument order is web API, login, storage, suggestion. create() passes them on unchanged, so
   * any caller must follow the same order.
   */
  public ContactSupportImpl_MembersInjector(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IOssSupport> ossServiceProvider,
      Provider<ISuggestSupport> suggestServiceProvider) {
    this.webApiProvider = webApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ossServiceProvider = ossServiceProvider;
    this.suggestServiceProvider = suggestServiceProvider;
  }

  public static MembersInjector<ContactSupportImpl> create(Provider<WebApi> webApiProvider,
      Provider<ILoginSupport> loginServiceProvider, Provider<IOssSupport> ossServiceProvider,
      Provider<ISuggestSupport> suggestServiceProvider) {
    return new ContactSupportImpl_MembersInjector(webApiProvider, loginServiceProvider, ossServiceProvider,
        suggestServiceProvider);
  }

  public static void injectLoginService(ContactSupportImpl impl,
      ILoginSupport loginService) {
    impl.loginService = loginService;
  }

  public static void injectOssService(ContactSupportImpl impl,
      IOssSupport ossService) {
    impl.ossService = ossService;
  }

  public static void injectSuggestService(ContactSupportImpl impl,
      ISuggestSupport suggestService) {
    impl.suggestService = suggestService;
  }

  public static void injectWebApi(ContactSupportImpl impl,
      WebApi webApi) {
    impl.webApi = webApi;
  }

  /**
   * Resolution follows constructor order. If the third lookup throws, the web API and login fields
   * are already set but the storage and suggestion fields are not.
   */
  @Override
  public void injectMembers(ContactSupportImpl impl) {
    injectWebApi(impl, this.webApiProvider.get());
    injectLoginService(impl, this.loginServiceProvider.get());
    injectOssService(impl, this.ossServiceProvider.get());
    injectSuggestService(impl, this.suggestServiceProvider.get());
  }
}

/*
 * Dagger members injector that sets OssManager's webApi field with a WebApi taken from the
 * provider on each injectMembers call. injectWebApi does the same assignment for a value supplied
 * directly.
 */
package com.pridedex.base.manager;

import com.pridedex.base.api.WebApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OssManagerMembersInjector implements MembersInjector<OssManager> {
  private final Provider<WebApi> webApiProvider;

  public OssManagerMembersInjector(Provider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  public static MembersInjector<OssManager> create(Provider<WebApi> webApiProvider) {
    return new OssManagerMembersInjector(webApiProvider);
  }

  @Override
  public void injectMembers(OssManager instance) {
    injectWebApi(instance, webApiProvider.get());
  }

  public static void injectWebApi(OssManager instance, WebApi webApi) {
    // Plain field write, so webApi has to be accessible from this package.
    instance.webApi = webApi;
  }
}

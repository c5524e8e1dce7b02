/*
 * Dagger members injector that fills WXEntryActivity's wxService field. create wraps an IWxSupport
 * provider; injectMembers asks that provider for a value on every call and hands it to
 * injectWxService.
 */
package com.mibera.shanqing.wxapi;

import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivityMembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<IWxSupport> wxServiceProvider;

  public WXEntryActivityMembersInjector(Provider<IWxSupport> wxServiceProvider) {
    this.wxServiceProvider = wxServiceProvider;
  }

  public static MembersInjector<WXEntryActivity> create(Provider<IWxSupport> wxServiceProvider) {
    return new WXEntryActivityMembersInjector(wxServiceProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    injectWxService(instance, wxServiceProvider.get());
  }

  public static void injectWxService(WXEntryActivity instance, IWxSupport wxService) {
    // Direct field write, so wxService must be visible from this package and cannot be private.
    instance.wxService = wxService;
  }
}

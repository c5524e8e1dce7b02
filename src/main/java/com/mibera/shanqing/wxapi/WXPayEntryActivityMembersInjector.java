/*
 * Dagger members injector for WXPayEntryActivity. Each injectMembers call takes one IWxSupport
 * from the provider given to create or the constructor and stores it in the activity's wxService
 * field through the static injectWxService.
 */
package com.mibera.shanqing.wxapi;

import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivityMembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<IWxSupport> wxServiceProvider;

  public WXPayEntryActivityMembersInjector(Provider<IWxSupport> wxServiceProvider) {
    this.wxServiceProvider = wxServiceProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(Provider<IWxSupport> wxServiceProvider) {
    return new WXPayEntryActivityMembersInjector(wxServiceProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    injectWxService(instance, wxServiceProvider.get());
  }

  public static void injectWxService(WXPayEntryActivity instance, IWxSupport wxService) {
    // The field is written directly, so wxService must not be private; injectWxService can also be
    // called on its own with any instance.
    instance.wxService = wxService;
  }
}

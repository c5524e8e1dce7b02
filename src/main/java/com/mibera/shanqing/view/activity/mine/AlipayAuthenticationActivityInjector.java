/*
 * Gives an AlipayAuthenticationActivity its IAlipayCertifyPresenter. injectMembers takes one value
 * from the stored Provider on each call and assigns it to alipayCertifyPresenter.
 * injectAlipayCertifyPresenter assigns a presenter the caller supplies, without using the
 * provider.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IAlipayCertifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlipayAuthenticationActivityInjector
    implements MembersInjector<AlipayAuthenticationActivity> {
  private final Provider<IAlipayCertifyPresenter> alipayCertifyPresenterProvider;

  public AlipayAuthenticationActivityInjector(
      Provider<IAlipayCertifyPresenter> alipayCertifyPresenterProvider) {
    this.alipayCertifyPresenterProvider = alipayCertifyPresenterProvider;
  }

  @Override
  public void injectMembers(AlipayAuthenticationActivity instance) {
    // A null activity gets a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.alipayCertifyPresenter = alipayCertifyPresenterProvider.get();
  }

  public static void injectAlipayCertifyPresenter(
      AlipayAuthenticationActivity instance,
      IAlipayCertifyPresenter alipayCertifyPresenter) {
    instance.alipayCertifyPresenter = alipayCertifyPresenter;
  }
}

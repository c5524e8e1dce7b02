/*
 * Assigns a BindPhoneActivity its IPhoneBindPresenter. injectMembers draws one value from the
 * stored Provider per call after rejecting a null activity. injectPhoneBindPresenter writes a
 * caller-chosen presenter into the same field.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IPhoneBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivityInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<IPhoneBindPresenter> phoneBindPresenterProvider;

  public BindPhoneActivityInjector(Provider<IPhoneBindPresenter> phoneBindPresenterProvider) {
    this.phoneBindPresenterProvider = phoneBindPresenterProvider;
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.phoneBindPresenter = phoneBindPresenterProvider.get();
  }

  /**
   * This skips the provider, so any value passed, including null, ends up in phoneBindPresenter.
   */
  public static void injectPhoneBindPresenter(
      BindPhoneActivity instance, IPhoneBindPresenter phoneBindPresenter) {
    instance.phoneBindPresenter = phoneBindPresenter;
  }
}

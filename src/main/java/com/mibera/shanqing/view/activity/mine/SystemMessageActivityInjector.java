/*
 * Injects an ISystemMessagePresenter into a SystemMessageActivity's systemPresenter field. The
 * value comes either from the stored Provider via injectMembers or from an explicit argument to
 * the static setter.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.ISystemMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivityInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<ISystemMessagePresenter> systemPresenterProvider;

  public SystemMessageActivityInjector(
      Provider<ISystemMessagePresenter> systemPresenterProvider) {
    this.systemPresenterProvider = systemPresenterProvider;
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call performs a new get(). Whether that yields the same presenter is up to the
    // provider's binding.
    instance.systemPresenter = systemPresenterProvider.get();
  }

  public static void injectSystemPresenter(
      SystemMessageActivity instance, ISystemMessagePresenter systemPresenter) {
    instance.systemPresenter = systemPresenter;
  }
}

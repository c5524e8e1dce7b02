/*
 * Supplies a BankCardSettingsActivity with its IBankCardPresenter. The constructor stores the
 * Provider, and injectMembers checks the target and assigns one provider value. The static setter
 * lets callers place a presenter of their own.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IBankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardSettingsActivityInjector
    implements MembersInjector<BankCardSettingsActivity> {
  private final Provider<IBankCardPresenter> bankCardPresenterProvider;

  public BankCardSettingsActivityInjector(
      Provider<IBankCardPresenter> bankCardPresenterProvider) {
    this.bankCardPresenterProvider = bankCardPresenterProvider;
  }

  @Override
  public void injectMembers(BankCardSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection. Whether the same presenter comes back each time is decided by
    // the provider's binding.
    instance.bankCardPresenter = bankCardPresenterProvider.get();
  }

  public static void injectBankCardPresenter(
      BankCardSettingsActivity instance,
      IBankCardPresenter bankCardPresenter) {
    instance.bankCardPresenter = bankCardPresenter;
  }
}

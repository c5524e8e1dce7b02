/*
 * Wires a DatingSignatureActivity to an IAutographPresenter held in its autographPresenter field.
 * injectMembers pulls a value from the stored Provider on each call. The static setter writes a
 * supplied presenter directly.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IAutographPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatingSignatureActivityInjector
    implements MembersInjector<DatingSignatureActivity> {
  private final Provider<IAutographPresenter> autographPresenterProvider;

  public DatingSignatureActivityInjector(
      Provider<IAutographPresenter> autographPresenterProvider) {
    this.autographPresenterProvider = autographPresenterProvider;
  }

  @Override
  public void injectMembers(DatingSignatureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup per injection. Injecting the same activity twice overwrites the field
    // with whatever the second get() returns.
    instance.autographPresenter = autographPresenterProvider.get();
  }

  public static void injectAutographPresenter(
      DatingSignatureActivity instance, IAutographPresenter autographPresenter) {
    instance.autographPresenter = autographPresenter;
  }
}

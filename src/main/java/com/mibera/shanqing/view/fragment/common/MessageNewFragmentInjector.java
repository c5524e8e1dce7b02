/*
 * A single static setter that stores the given presenter in the fragment's messageNewPresenter
 * field, replacing any earlier value.
 */
package com.mibera.shanqing.view.fragment.common;

import com.pridedex.interfaces.presenter.IMessageNewPresenter;

import dagger.MembersInjector;

public final class MessageNewFragmentInjector {
  public static void setMessageNewPresenter(MessageNewFragment instance,
      IMessageNewPresenter messageNewPresenter) {
    instance.messageNewPresenter = messageNewPresenter;
  }
}

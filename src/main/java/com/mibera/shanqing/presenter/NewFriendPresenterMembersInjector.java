/*
 * Sets the contact support and IM support fields of an existing NewFriendPresenter from the app
 * component; it takes no web API or login support.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.interfaces.support.IContactSupport;
import com.pridedex.interfaces.support.IImSupport;

import dagger.MembersInjector;

public final class NewFriendPresenterMembersInjector implements MembersInjector<NewFriendPresenter> {
  @Override
  public void injectMembers(NewFriendPresenter instance) {
    // One component lookup per field, each passed to its static setter with no checks.
    injectContactService(instance, DaggerComponentFactory.getAppComponent().getIContactSupport());
    injectImService(instance, DaggerComponentFactory.getAppComponent().getIImSupport());
  }

  public static void injectContactService(NewFriendPresenter instance,
      IContactSupport contactService) {
    instance.contactService = contactService;
  }

  public static void injectImService(NewFriendPresenter instance, IImSupport imService) {
    instance.imService = imService;
  }
}

/*
 * Supplies one ContactSupportImpl per process, built on the first getInstance_ call from the
 * application context and reused by every call after it.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ContactSupportImpl_
  extends ContactSupportImpl
{
  private static ContactSupportImpl_ instance_;
  private Context context_;
  
  private ContactSupportImpl_(Context context) {
    super(context);
    this.context_ = context;
  }
  
  public static ContactSupportImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // The notifier in force is swapped out for null during construction and put back afterwards,
      // keeping the new object off any screen's notifier.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new ContactSupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }
  
  private void init_() {}
}

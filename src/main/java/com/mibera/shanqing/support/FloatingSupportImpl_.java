/*
 * Builds a single FloatingSupportImpl from the application context on the first getInstance_ call
 * and returns that same object on every later call.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FloatingSupportImpl_
  extends FloatingSupportImpl
{
  private static FloatingSupportImpl_ instance_;
  private Context context_;
  
  private FloatingSupportImpl_(Context context) {
    super(context);
    this.context_ = context;
  }
  
  public static FloatingSupportImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // Park the active view-change notifier as null during construction and put it back after, so
      // creating the instance affects no screen's notifier.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new FloatingSupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }
  
  private void init_() {}
}

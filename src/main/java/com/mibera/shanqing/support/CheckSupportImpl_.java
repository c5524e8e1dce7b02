/*
 * Lazily creates one CheckSupportImpl bound to the application context and hands back that
 * instance on every later call, whatever context they pass.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CheckSupportImpl_
  extends CheckSupportImpl
{
  private static CheckSupportImpl_ instance_;
  private Context context_;
  
  private CheckSupportImpl_(Context context) {
    super(context);
    this.context_ = context;
  }
  
  public static CheckSupportImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // Suspend the current view-change notifier while constructing, then restore it, so this
      // object never registers with an unrelated screen.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new CheckSupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }
  
  private void init_() {}
}

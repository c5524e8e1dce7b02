/*
 * Gives out a single process-wide AppConfigSupportImpl, created on first request from the
 * application context. Later calls return the cached object whatever context they pass.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppConfigSupportImpl_
  extends AppConfigSupportImpl
{
  private static AppConfigSupportImpl_ instance_;
  private Context context_;
  
  private AppConfigSupportImpl_(Context context) {
    super(context);
    this.context_ = context;
  }
  
  public static AppConfigSupportImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // Detach the active view-change notifier during construction and reattach it after, so the
      // new object does not hook into a screen being set up.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new AppConfigSupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }
  
  private void init_() {}
}

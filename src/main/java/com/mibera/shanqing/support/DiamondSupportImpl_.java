/*
 * Caches one DiamondSupportImpl for the process, building it from the application context on first
 * request and returning that cached object from then on.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DiamondSupportImpl_
  extends DiamondSupportImpl
{
  private static DiamondSupportImpl_ instance_;
  private Context context_;
  
  private DiamondSupportImpl_(Context context) {
    super(context);
    this.context_ = context;
  }
  
  public static DiamondSupportImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // Turn off the current view-change notifier while building, then restore it, so this
      // instance stays out of any screen's notification chain.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new DiamondSupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }
  
  private void init_() {}
}

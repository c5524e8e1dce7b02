/*
 * Gives RechargeSupportImpl one shared instance, created lazily on the first getInstance_ call.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RechargeSupportImpl_ extends RechargeSupportImpl {
  private Context context_;

  private static RechargeSupportImpl_ instance_;

  private RechargeSupportImpl_(Context context) {
    super(context);
    context_ = context;
  }

  public static RechargeSupportImpl_ getInstance_(Context context) {
    // Only the first call builds the object. Later calls return the stored one and ignore their
    // context argument.
    if (instance_ == null) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // The application context is passed, so the shared instance does not keep the caller's
      // shorter-lived context.
      instance_ = new RechargeSupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
  }

}

/*
 * Provides one lazily built UpdateAppSupportImpl, returned unchanged on every getInstance_ call
 * after the first.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UpdateAppSupportImpl_ extends UpdateAppSupportImpl {
  private Context context_;

  private static UpdateAppSupportImpl_ instance_;

  private UpdateAppSupportImpl_(Context context) {
    super(context);
    context_ = context;
  }

  public static UpdateAppSupportImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // The notifier is set to null only while the object is built and init_ runs, then the saved
      // one is restored.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // The application context keeps the shared instance from holding the caller's context.
      instance_ = new UpdateAppSupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
  }

}

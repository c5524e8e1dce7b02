/*
 * Keeps one lazily built ReportSupportImpl, shared by every caller of getInstance_.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportSupportImpl_ extends ReportSupportImpl {
  private Context context_;

  private static ReportSupportImpl_ instance_;

  private ReportSupportImpl_(Context context) {
    super(context);
    context_ = context;
  }

  public static ReportSupportImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // The current notifier is cleared while the object is built and initialised, then the saved
      // one is restored, so the caller's notifier ends up unchanged.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new ReportSupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
  }

}

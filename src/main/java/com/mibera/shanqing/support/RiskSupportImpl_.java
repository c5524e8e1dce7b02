/*
 * Holds a single RiskSupportImpl, created on the first getInstance_ call and returned on every
 * later one.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RiskSupportImpl_ extends RiskSupportImpl {
  private Context context_;

  private static RiskSupportImpl_ instance_;

  private RiskSupportImpl_(Context context) {
    super(context);
    context_ = context;
  }

  public static RiskSupportImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // The notifier is swapped to null during construction and init_, then put back, so the
      // caller's notifier is left unchanged.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new RiskSupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
  }

}

/*
 * Keeps one SuggestSupportImpl for all callers, made the first time getInstance_ runs.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SuggestSupportImpl_ extends SuggestSupportImpl {
  private Context context_;

  private static SuggestSupportImpl_ instance_;

  private SuggestSupportImpl_(Context context) {
    super(context);
    context_ = context;
  }

  public static SuggestSupportImpl_ getInstance_(Context context) {
    // Later calls skip this block, so a context passed after the first call has no effect.
    if (instance_ == null) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // Uses the application context, not the one passed in, for the stored instance.
      instance_ = new SuggestSupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
  }

}

/*
 * Gives WxSupportImpl one shared instance, built the first time getInstance_ is called.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WxSupportImpl_ extends WxSupportImpl {
  private Context context_;

  private static WxSupportImpl_ instance_;

  private WxSupportImpl_(Context context) {
    super(context);
    context_ = context;
  }

  public static WxSupportImpl_ getInstance_(Context context) {
    // Only the first call builds the object. Afterwards the stored instance is returned and the
    // context argument is not used.
    if (instance_ == null) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new WxSupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
  }

}

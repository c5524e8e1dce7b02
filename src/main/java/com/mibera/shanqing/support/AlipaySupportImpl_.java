/*
 * Keeps one shared AlipaySupportImpl for the process: the first getInstance_ call builds it from
 * the application context, and every later call returns that same object and ignores its argument.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AlipaySupportImpl_
  extends AlipaySupportImpl
{
  private static AlipaySupportImpl_ instance_;
  private Context context_;
  
  private AlipaySupportImpl_(Context context) {
    super(context);
    this.context_ = context;
  }
  
  public static AlipaySupportImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // The current view-change notifier is set aside while the object is built and restored
      // afterwards, so construction does not register with any screen under way.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new AlipaySupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }
  
  private void init_() {}
}

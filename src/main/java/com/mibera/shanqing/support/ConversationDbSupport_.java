/*
 * Offers a single ConversationDbSupport for the whole process, created lazily with the application
 * context so that it does not keep an activity alive. Later calls get the same instance.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConversationDbSupport_
  extends ConversationDbSupport
{
  private static ConversationDbSupport_ instance_;
  private Context context_;
  
  private ConversationDbSupport_(Context context) {
    super(context);
    this.context_ = context;
  }
  
  public static ConversationDbSupport_ getInstance_(Context context) {
    if (instance_ == null) {
      // Clear the shared view-change notifier for the duration of construction and restore the
      // previous one, so building this object touches no screen.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new ConversationDbSupport_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }
  
  private void init_() {}
}

/*
 * Returns one shared ConversationSupportImpl: built from the application context the first time
 * getInstance_ runs, then returned as is on every later call.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConversationSupportImpl_
  extends ConversationSupportImpl
{
  private static ConversationSupportImpl_ instance_;
  private Context context_;
  
  private ConversationSupportImpl_(Context context) {
    super(context);
    this.context_ = context;
  }
  
  public static ConversationSupportImpl_ getInstance_(Context context) {
    if (instance_ == null) {
      // The prevailing view-change notifier is stashed and nulled while the constructor and init_
      // run, then reinstated, so neither registers with it.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new ConversationSupportImpl_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }
  
  private void init_() {}
}

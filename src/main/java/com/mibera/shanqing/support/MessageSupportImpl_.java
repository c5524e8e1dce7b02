/*
 * Lazily creates the one MessageSupportImpl_ kept in a static field, using the application
 * context, and hands back that object on every later getInstance_ call whatever context is passed.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageSupportImpl_ extends MessageSupportImpl
{

    private Context context;
    private static MessageSupportImpl_ instance;

    private MessageSupportImpl_(Context context)
    {
        super(context);
        this.context = context;
    }

    public static MessageSupportImpl_ getInstance_(Context context)
    {
        if (instance == null)
        {
            // Detaches the view notifier for construction and restores it right after.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new MessageSupportImpl_(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private void init_()
    {
    }

}

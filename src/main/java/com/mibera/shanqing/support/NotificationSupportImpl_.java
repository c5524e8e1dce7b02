/*
 * Keeps a single NotificationSupportImpl_ in a static field, created on the first getInstance_
 * call from the application context; later calls return it and ignore their context argument.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationSupportImpl_ extends NotificationSupportImpl
{

    private Context context;
    private static NotificationSupportImpl_ instance;

    private NotificationSupportImpl_(Context context)
    {
        super(context);
        this.context = context;
    }

    public static NotificationSupportImpl_ getInstance_(Context context)
    {
        if (instance == null)
        {
            // Clears the view notifier while the object is built and init_ runs, then restores the
            // caller's notifier.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new NotificationSupportImpl_(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private void init_()
    {
    }

}

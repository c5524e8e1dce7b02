/*
 * Keeps one GiftSupportImpl_ in a static field, built on the first getInstance_ call from the
 * application context; later calls return that object and ignore their context argument.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GiftSupportImpl_ extends GiftSupportImpl
{

    private Context context;
    private static GiftSupportImpl_ instance;

    private GiftSupportImpl_(Context context)
    {
        super(context);
        this.context = context;
    }

    public static GiftSupportImpl_ getInstance_(Context context)
    {
        if (instance == null)
        {
            // The active view notifier is detached while the object is built and restored
            // afterwards, leaving the caller's notifier unchanged.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new GiftSupportImpl_(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private void init_()
    {
    }

}

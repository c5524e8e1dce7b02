/*
 * Lazily creates the single IMSupportImpl_ on the first getInstance_ call, using the application
 * context, and returns that same object afterwards whatever context is passed.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IMSupportImpl_ extends IMSupportImpl
{

    private Context context;
    private static IMSupportImpl_ instance;

    private IMSupportImpl_(Context context)
    {
        super(context);
        this.context = context;
    }

    public static IMSupportImpl_ getInstance_(Context context)
    {
        if (instance == null)
        {
            // Swaps out the current view notifier during construction and restores it, so the
            // caller's notifier is unchanged.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new IMSupportImpl_(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private void init_()
    {
    }

}

/*
 * Lazily builds the single PopSupportImpl_ held in a static field, from the application context,
 * on the first getInstance_ call; later calls return that object.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PopSupportImpl_ extends PopSupportImpl
{

    private Context context;
    private static PopSupportImpl_ instance;

    private PopSupportImpl_(Context context)
    {
        super(context);
        this.context = context;
    }

    public static PopSupportImpl_ getInstance_(Context context)
    {
        if (instance == null)
        {
            // Swaps out the view notifier during construction and restores it afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new PopSupportImpl_(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    /**
     * Empty: nothing is set up after construction.
     */
    private void init_()
    {
    }

}

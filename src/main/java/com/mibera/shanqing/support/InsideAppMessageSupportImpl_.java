/*
 * Holds one InsideAppMessageSupportImpl_ in a static field; the first getInstance_ call builds it
 * from the application context and every later call returns it, ignoring the context argument.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InsideAppMessageSupportImpl_ extends InsideAppMessageSupportImpl
{

    private Context context;
    private static InsideAppMessageSupportImpl_ instance;

    private InsideAppMessageSupportImpl_(Context context)
    {
        super(context);
        this.context = context;
    }

    public static InsideAppMessageSupportImpl_ getInstance_(Context context)
    {
        if (instance == null)
        {
            // The view notifier is cleared for construction and init_, then put back, so the
            // caller's notifier survives.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new InsideAppMessageSupportImpl_(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private void init_()
    {
    }

}

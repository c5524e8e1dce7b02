/*
 * Builds a single LoginSupportImpl_ on the first getInstance_ call from the application context,
 * then attaches a ClientPref_ built from that context; later calls return the same object.
 */
package com.mibera.shanqing.support;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

import prefs.ClientPref_;

public final class LoginSupportImpl_ extends LoginSupportImpl {

    private Context context;
    private static LoginSupportImpl_ instance;

    private LoginSupportImpl_(Context context) {
        super(context);
        this.context = context;
    }

    public static LoginSupportImpl_ getInstance_(Context context) {
        if (instance == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance = new LoginSupportImpl_(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    /**
     * Runs after the constructor has stored context, which ClientPref_ needs; it assigns the
     * inherited clientPref field.
     */
    private void init_() {
        clientPref = new ClientPref_(context);
    }

}

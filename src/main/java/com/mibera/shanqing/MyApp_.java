/*
 * Subclass of MyApp that keeps a static reference to the running application and fills prefers,
 * clientPref and configService before MyApp.onCreate runs.
 */
package com.mibera.shanqing;

import prefs.ClientPref;
import prefs.PreferencesStore;

import config.ConfigServiceFactory;

public final class MyApp_
    extends MyApp
{

    public static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set first so that getInstance works during initComponents and the superclass onCreate;
        // before onCreate, getInstance returns null.
        instance = this;
        initComponents();
        super.onCreate();
    }

    public final void initComponents() {
        prefers = new PreferencesStore(this);
        clientPref = new ClientPref(this);
        configService = ConfigServiceFactory.getInstance_(this);
    }

}

/*
 * Declares application-wide shared preferences for the AndroidAnnotations @SharedPref processor.
 * Each method names one stored value, keyRes takes its key from a string resource, and the
 * annotation's value is returned until something is saved.
 */
package com.mibera.shanqing;

import org.androidannotations.annotations.sharedpreferences.DefaultBoolean;
import org.androidannotations.annotations.sharedpreferences.DefaultInt;
import org.androidannotations.annotations.sharedpreferences.DefaultString;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

@SharedPref(SharedPref.Scope.APPLICATION_DEFAULT)
public interface IPrefers {
    @DefaultBoolean(false)
    boolean isAgree();

    /**
     * The empty default means no log path exists until one is written.
     */
    @DefaultString(keyRes = 2131887066, value = "")
    String logPath();

    @DefaultString(keyRes = 2131887090, value = "http://203.0.113.1")
    String serverAddress();

    @DefaultInt(keyRes = 2131887091, value = 8080)
    int serverHttpPort();

    @DefaultInt(keyRes = 2131887092, value = 8855)
    int serverTcpPort();

    @DefaultInt(keyRes = 2131887093, value = 8856)
    int serverUdpPort();

    @DefaultInt(keyRes = 2131887025, value = 60)
    int preferenceTest();
}

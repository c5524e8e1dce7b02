package prefs;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefField;

/**
 * The store of {@link com.mibera.shanqing.IPrefers} (application-default scope), in the style of the class
 * AndroidAnnotations generates for a {@code @SharedPref}: one field accessor per method of the interface,
 * with its default, read with {@code get()} and written with {@code put(..)}. The server setting
 * (serverAddress, serverHttpPort) is what the app's network calls go to.
 */
public class PreferencesStore extends SharedPreferencesHelper {

    public PreferencesStore(Context context) {
        super(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public BooleanPrefField isAgree() {
        return booleanField("isAgree", false);
    }

    public StringPrefField logPath() {
        return stringField("logPath", "");
    }

    public StringPrefField serverAddress() {
        return stringField("serverAddress", "http://203.0.113.1");
    }

    public IntPrefField serverHttpPort() {
        return intField("serverHttpPort", 8080);
    }

    public IntPrefField serverTcpPort() {
        return intField("serverTcpPort", 8855);
    }

    public IntPrefField serverUdpPort() {
        return intField("serverUdpPort", 8856);
    }

    public IntPrefField preferenceTest() {
        return intField("preferenceTest", 60);
    }
}

package prefs;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefField;

/**
 * The signed-in client's preferences (token, ids, login form, flags), in the style of an AndroidAnnotations
 * {@code @SharedPref} store: each field is read with {@code get()} and written with {@code put(..)}.
 */
public class ClientPref extends SharedPreferencesHelper {

    public ClientPref(Context context) {
        super(context.getSharedPreferences("ClientPref", Context.MODE_PRIVATE));
    }

    public StringPrefField token() {
        return stringField("token", "");
    }

    public StringPrefField rongyunToken() {
        return stringField("rongyunToken", "");
    }

    public StringPrefField userId() {
        return stringField("userId", "");
    }

    public StringPrefField loginOpenId() {
        return stringField("loginOpenId", "");
    }

    public StringPrefField phone() {
        return stringField("phone", "");
    }

    public StringPrefField pwd() {
        return stringField("pwd", "");
    }

    public StringPrefField loginCode() {
        return stringField("loginCode", "");
    }

    public StringPrefField loginExtra() {
        return stringField("loginExtra", "");
    }

    public IntPrefField sex() {
        return intField("sex", -1);
    }

    public BooleanPrefField isAutoLogin() {
        return booleanField("isAutoLogin", false);
    }

    public BooleanPrefField isRealPeople() {
        return booleanField("isRealPeople", false);
    }

    public BooleanPrefField isWhiteFemale() {
        return booleanField("isWhiteFemale", false);
    }

    /** Whether the user agreed to the privacy terms on the first start. */
    public BooleanPrefField agreeField() {
        return booleanField("agree", false);
    }
}

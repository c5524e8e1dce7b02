package com.mibera.shanqing;

import android.app.Activity;

import org.junit.Test;

/**
 * The README's start: the launcher activity and each screen the app goes on to, printed and saved under
 * target/screens/. With -Dphone=NUMBER, that user then signs in on the login screen with the SMS code the backend sent
 * (and the info entry on a first login); with -Droute=PATH, the app's router opens that registered path after the start.
 * Run: mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false [-Dphone=13900139000] [-Droute=/ui/login/phone]
 */
public class Launch extends AppRun {
    @Test
    public void start() throws Exception {
        Activity activity = launch();
        String phone = System.getProperty("phone");
        // Sign-in happens only after the launch; an empty property counts as absent.
        if (phone != null && !phone.isEmpty()) {
            activity = signIn(phone);
        }
        String route = System.getProperty("route");
        if (route != null && !route.isEmpty()) {
            // The route opens from the last screen, and follow() walks whatever it starts.
            MyApp.instance.getRouterService().routeToPath(activity, route);
            follow(activity);
        }
    }
}

package com.mibera.shanqing;

import android.app.Activity;

import org.junit.Test;

/**
 * The README's start: the launcher activity and each screen the app goes on to, printed and saved under
 * target/screens/. With -Droute=PATH, the app's router opens that registered path after the start.
 * Run: mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false [-Droute=/ui/login/phone]
 */
public class Launch extends AppRun {
    @Test
    public void start() throws Exception {
        Activity activity = launch();
        String route = System.getProperty("route");
        if (route != null && !route.isEmpty()) {
            MyApp.instance.getRouterService().routeToPath(activity, route);
            follow(activity);
        }
    }
}

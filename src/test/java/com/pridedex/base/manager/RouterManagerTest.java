/*
 * Runs RouterManager under Robolectric against the real Application. Each test builds a fresh
 * router, registers path-to-class routes, and routes with a params map. Activity routes are
 * checked through the shadow's record of started intents. Fragment routes are checked through the
 * returned instance. An interceptor registered on a path decides the path that is actually routed.
 */
package com.pridedex.base.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pridedex.interfaces.router.IInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** Registered paths start activities with the params as extras, instantiate fragments with them as arguments; interceptors may redirect or cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterManagerTest {

    /**
     * Returns the path unchanged to let the route through, or another registered path to redirect.
     * Boolean.TRUE.equals treats a missing or non-Boolean loggedIn as not logged in, so the user
     * is sent to the code login page.
     */
    public static class LoginFirst implements IInterceptor {
        @Override
        public String invoke(String path, Object extra, Map<String, Object> params) {
            return Boolean.TRUE.equals(params.get("loggedIn")) ? path : "/ui/login/code";
        }
    }

    /**
     * A distinct Activity subclass, so the redirect target can be told apart from the main route
     * by class name.
     */
    public static class Login extends Activity {
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsTheActivityWithExtras() {
        RouterManager router = new RouterManager(app);
        router.registerRouter("ui/personal/detail", Activity.class);
        Map<String, Object> params = new HashMap<>();
        params.put("targetId", "42");
        params.put("userType", 2);
        // An activity route is started rather than returned, so the result is null. The String and
        // int params arrive as typed extras, which are read back below.
        assertNull(router.routeToPath(app, "ui/personal/detail", params));
        // getNextStartedActivity takes the oldest recorded start off the queue, so each call
        // checks exactly one routing.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("targetId"));
        assertEquals(2, started.getIntExtra("userType", 0));
    }

    @Test
    public void instantiatesTheFragmentWithArguments() {
        RouterManager router = new RouterManager(app);
        router.registerRouter("/ui/main/mine", Fragment.class);
        Map<String, Object> params = new HashMap<>();
        params.put("hideLogout", true);
        // A fragment route returns a new instance instead of starting anything. The Boolean param
        // ends up in its arguments bundle.
        Object fragment = router.routeToPath(app, "/ui/main/mine", params);
        assertTrue(fragment instanceof Fragment);
        assertTrue(((Fragment) fragment).requireArguments().getBoolean("hideLogout"));
    }

    @Test
    public void interceptorRedirects() {
        RouterManager router = new RouterManager(app);
        router.registerRouter("/ui/common/main", Activity.class);
        router.registerRouter("/ui/login/code", Login.class);
        router.registerInterceptor("/ui/common/main", 0, LoginFirst.class);
        // With no params, loggedIn is missing, so LoginFirst returns the login path and Login
        // starts in place of the main Activity.
        router.routeToPath(app, "/ui/common/main");
        assertEquals(Login.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> params = new HashMap<>();
        params.put("loggedIn", true);
        // With loggedIn true, the interceptor returns the path unchanged and the registered
        // Activity starts.
        router.routeToPath(app, "/ui/common/main", params);
        assertEquals(Activity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

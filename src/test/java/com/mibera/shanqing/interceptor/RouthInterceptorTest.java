/*
 * Checks where the route guard sends a request for the main path, given a login service faked for
 * each test. A dynamic proxy answers the two calls the guard is expected to make. route builds a
 * fresh interceptor, injects that fake and returns the path that invoke gives back. The cases
 * cover a logged-out user, a client that cannot be read, an incomplete profile and a complete one.
 */
package com.mibera.shanqing.interceptor;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.pridedex.interfaces.entities.User;
import com.pridedex.interfaces.support.ILoginSupport;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Collections;

/** The main screen's guard: logged-out users go to the login screen, users without a profile to the info entry. */
public class RouthInterceptorTest {

    private static ILoginSupport login(boolean loggedIn, String userJson) {
        return (ILoginSupport) Proxy.newProxyInstance(ILoginSupport.class.getClassLoader(),
                new Class<?>[]{ILoginSupport.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isLoggedIn":
                            return loggedIn;
                        case "getClient":
                            // A null user JSON makes getClient throw, so a missing stored client
                            // shows up as an exception; the logged-in test still expects the login
                            // path.
                            if (userJson == null) {
                                throw new NullPointerException("no user");
                            }
                            return new Gson().fromJson(userJson, User.class);
                        // Any other method fails loudly, so a guard that starts calling more of
                        // the interface breaks these tests.
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private static String route(ILoginSupport loginService) {
        RouthInterceptor interceptor = new RouthInterceptor();
        interceptor.loginService = loginService;
        return interceptor.invoke("/ui/common/main", null, Collections.emptyMap());
    }

    @Test
    public void loggedOutUserGoesToLogin() {
        assertEquals("/ui/login/code", route(login(false, null)));
    }

    @Test
    public void loggedInUserWithoutStoredClientGoesToLogin() {
        assertEquals("/ui/login/code", route(login(true, null)));
    }

    @Test
    public void userWithoutNicknameOrSexGoesToInfoEntry() {
        assertEquals("/ui/info/entry", route(login(true, "{\"id\":\"7\",\"sex\":1}")));
        assertEquals("/ui/info/entry", route(login(true, "{\"id\":\"7\",\"nickname\":\"Ann\",\"sex\":0}")));
    }

    @Test
    public void userWithProfileReachesMain() {
        assertEquals("/ui/common/main", route(login(true, "{\"id\":\"7\",\"nickname\":\"Ann\",\"sex\":2}")));
    }
}

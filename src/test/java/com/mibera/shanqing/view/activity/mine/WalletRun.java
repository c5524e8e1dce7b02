package com.mibera.shanqing.view.activity.mine;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;



/** Wallet job tests: the mine tab, and the backend read (and a peer's steps taken) through its own HTTP API. */
abstract class WalletRun extends AppRun {

    /** The main screen's 我的 tab, as the user taps it. */
    protected Activity mineTab() throws Exception {
        Activity main = signIn();
        ViewGroup tabs = main.findViewById(R.id.rcy_bottom_btns);
        // Index 4 is the fifth bottom tab, 我的.
        tabs.getChildAt(4).performClick();
        settle(1500);
        return main;
    }

    /** Opens a registered path with the app's router, the call the app's own code makes there; returns the screen it starts. */
    protected Activity route(Activity from, String path, java.util.Map<String, Object> extras) throws Exception {
        // extras may be null; the withdrawal tests pass null.
        com.mibera.shanqing.MyApp.instance.getRouterService().routeToPath(from, path, extras);
        return follow(from);
    }

    /** The visible text of the screen (popups included). */



    /** One call to the backend replacement; returns the whole envelope. */
    protected static JsonObject api(String token, String method, String path, String json) throws Exception {
        // Token comes first here but third for request(). The envelope keeps "code", so callers
        // can test for refusals.
        return request(method, path, token, json);
    }

    /**
     * A GET that returns the payload only.
     */
    protected static JsonElement data(String token, String path) throws Exception {
        return call("GET", path, token, null);
    }

    protected static JsonObject myWallet() throws Exception {
        // Tests read crystalCount and withdrawalBalance from this.
        return data(myToken(), "/api/v1/user/" + myId() + "/wallet").getAsJsonObject();
    }

    /** A seed user signs in over the API (SMS code); returns its id and token. */
    protected static String[] peer(String phone) throws Exception {
        // Index 0 is the id, index 1 the token.
        JsonObject login = signInOverApi(phone);
        return new String[]{login.getAsJsonObject("user").get("id").getAsString(), login.get("token").getAsString()};
    }

    /** Gives one gift (paying with diamonds bought first) to the target. */
    protected static void gives(String token, String giftId, String targetId) throws Exception {
        // Each gift buys diamonds first, so the giver can always pay for one gift.
        paidRecharge(token, "5");
        JsonObject gift = api(token, "POST", "/api/v1/user/consumption/gift",
                "{\"giftId\":\"" + giftId + "\",\"recipientId\":\"" + targetId + "\",\"total\":1}");
        // Any non-zero code fails the test with the whole envelope as the message.
        if (gift.get("code").getAsInt() != 0) {
            throw new AssertionError(gift.toString());
        }
    }

    protected static int total(String path) throws Exception {
        // The "total" field of the payload at the path.
        return data(myToken(), path).getAsJsonObject().get("total").getAsInt();
    }

}

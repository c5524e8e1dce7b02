/*
 * Works out the expected banners by reading the backend's ad list directly, keeping the enabled
 * ads of each position. Three tests tap a bottom tab and check its banner count. They then tap the
 * banner on show and check the web screen's title and loaded link against the first ad. The fourth
 * test checks that the API returns exactly the enabled ads of each position. It also checks that
 * at least one held ad is not shown, and that a request without a token is refused.
 */
package com.mibera.shanqing.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendLook;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.mibera.shanqing.view.activity.common.WebviewActivity_;
import com.mibera.shanqing.view.fragment.home.HomeFragment;
import com.mibera.shanqing.view.fragment.message.HomeMessageFragment;
import com.mibera.shanqing.view.fragment.mine.MineFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Banners (and the banner page): each tab shows the backend's banners of its position (0 home,
 * 1 mine, 2 messages) and a tap opens the banner's page in the app's web page screen.
 */
public class BannersTest extends AppRun {

    /** The enabled banners the backend holds for this position. */
    private static List<JsonObject> shownAt(int position) {
        // Keeps the backend's order, so index 0 is the banner that shows first; only ads with
        // status 1 and the asked position count.
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement ad : BackendLook.part(backend, "ads").getAsJsonArray()) {
            JsonObject a = ad.getAsJsonObject();
            if (a.get("status").getAsInt() == 1 && a.get("position").getAsInt() == position) {
                shown.add(a);
            }
        }
        return shown;
    }

    /** Taps the tab, checks its banner shows the position's banners, taps the one showing and returns the page opened. */
    private Activity tapBanner(int tab, Class<? extends Fragment> page, int position) throws Exception {
        // The tab index and the banner position differ: messages is tab 3 with position 2, and
        // mine is tab 4 with position 1.
        Activity main = signIn();
        ((ViewGroup) main.findViewById(R.id.rcy_bottom_btns)).getChildAt(tab).performClick();
        settle(1500);
        Fragment fragment = null;
        // The fragment manager holds several fragments; the loop keeps the last one of the
        // requested class.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            fragment = page.isInstance(f) ? f : fragment;
        }
        Banner<?, ?> banner = fragment.getView().findViewById(R.id.banner);
        List<JsonObject> ads = shownAt(position);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's real count is used, not its pager's item count, and it must equal the
        // number of enabled ads for the position.
        assertEquals(ads.size(), banner.getRealCount());
        show(main);   // lays the screen out, as drawing does
        ViewPager2 pager = banner.getViewPager2();
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        Activity web = follow(main);
        assertEquals(WebviewActivity_.class, web.getClass());
        // The page opened must be the first ad's, the banner showing right after the tab opens.
        JsonObject ad = ads.get(0);
        assertEquals(ad.get("title").getAsString(), ((TextView) web.findViewById(R.id.tv_title_content)).getText().toString());
        assertEquals(ad.get("link").getAsString(), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        return web;
    }

    @Test
    public void homeBannerOpensItsPage() throws Exception {
        tapBanner(0, HomeFragment.class, 0);
    }

    @Test
    public void messageTabBannerOpensItsPage() throws Exception {
        tapBanner(3, HomeMessageFragment.class, 2);
    }

    @Test
    public void mineTabBannerOpensItsPage() throws Exception {
        tapBanner(4, MineFragment.class, 1);
    }

    @Test
    public void theBackendShowsOnlyEnabledBannersOfThePositionAskedAndOnlyToTheSignedIn() throws Exception {
        signIn();
        String token = LoginSupportImpl_.getInstance_(RuntimeEnvironment.getApplication()).getToken();
        // Positions 0 to 2 are each fetched with a limit of 999, and the JSON text is compared, so
        // the order and fields must match the backend's own ad list.
        for (int position = 0; position < 3; position++) {
            JsonObject page = call("GET", "/api/v1/user/system/advertisements?page=1&limit=999&type=" + position,
                    token, null).getAsJsonObject();
            assertEquals(shownAt(position).toString(), page.getAsJsonArray("list").toString());
        }
        // Strictly greater: at least one held ad is not enabled, so the status filter is really
        // exercised.
        assertTrue("a paused banner is held but not shown", BackendLook.part(backend, "ads").getAsJsonArray().size()
                > shownAt(0).size() + shownAt(1).size() + shownAt(2).size());
        // The same request with no token gets code -2 in its envelope instead of a list.
        assertEquals(-2, request("GET", "/api/v1/user/system/advertisements?page=1&limit=999&type=0", null, null)
                .get("code").getAsInt());
    }
}

/*
 * Drives the home tab's first page and the screens its entries open: fate matching, best partner,
 * free gold coins and the delisting stories. Each test checks the screen and then reads the
 * backend's own state through BackendFind and BackendCalls to confirm what was or wasn't recorded.
 * homeFind selects the first bottom button and returns HomeFindFragment's view. openEntry clicks
 * an entry on that page and follows the activity it starts from the main screen. The
 * marriage-seeking tests reuse homeFind as well. Paid steps are tried with the empty-wallet
 * account, so they end in a pay popup rather than a result.
 */
package com.mibera.shanqing.view.fragment.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendFind;
import com.mibera.shanqing.view.activity.home.BestPartnerActivity_;
import com.mibera.shanqing.view.activity.home.DelistingDateDetialActivity_;
import com.mibera.shanqing.view.activity.home.DelistingStoryActivity_;
import com.mibera.shanqing.view.activity.home.FateMatchingActivity_;
import com.mibera.shanqing.view.activity.home.FreeGoldCoinsActivity_;
import com.mibera.shanqing.view.fragment.home.HomeTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** The home-find page (the home tab's 首页 page) and the screens its entries open. */
public class HomeFindTest extends AppRun {

    /** The home-find page: the 首页 page of the home tab. */
    static View homeFind(Activity main) throws Exception {
        ((RecyclerView) main.findViewById(R.id.rcy_bottom_btns)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Gives the page time to load before the fragment is looked up.
        settle(2500);
        return fragment(main, HomeFindFragment.class).getView();
    }

    /**
     * Clicks the entry, waits 1.5 s, then returns the activity started from main. It only works
     * for entries that start a new screen.
     */
    Activity openEntry(Activity main, View page, int id) throws Exception {
        page.findViewById(id).performClick();
        settle(1500);
        return follow(main);
    }

    @Test
    public void homeFindPageShowsTheMatchesLeftTodayAndTheVideoAndVoiceLists() throws Exception {
        Activity main = signIn();
        View page = homeFind(main);
        String left = ((TextView) page.findViewById(R.id.tv_fate_matching)).getText().toString();
        // The label must be 今日剩余, one space, digits, one space, 次. Any count passes, 0 included.
        assertTrue(left, left.matches("今日剩余 \\d+ 次"));
        RecyclerView grid = page.findViewById(R.id.rv_find_user);
        // usersOf reads the adapter's private lists field by reflection, so this counts what the
        // adapter holds rather than the rows laid out.
        assertTrue("颜控 list filled", HomeTest.usersOf(grid).size() > 0);
    }

    @Test
    public void fateMatchingIsRefusedWithAnEmptyWallet() throws Exception {
        Activity main = signIn(HomeTest.EMPTY_WALLET_PHONE);
        View page = homeFind(main);
        // Permissions are granted before the click, so the flow reaches the confirm dialog, whose
        // goChat button leads on to the match screen.
        HomeTest.grantCallPermissions();
        page.findViewById(R.id.frame_fate_matching).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.goChat).performClick();
        Activity fate = follow(main);
        assertTrue(fate instanceof FateMatchingActivity_);
        settle(2000);
        assertEquals("PayPopup", HomeTest.popupOn(fate));
        // The backend's log for this user must hold no soul entry, meaning no match was drawn
        // after the refusal.
        assertFalse("no match drawn", BackendFind.logOf(backend, myId(), "").contains("soul"));
    }

    @Test
    public void bestPartnerIsShownAndItsUnlockRefusedWithAnEmptyWallet() throws Exception {
        Activity main = signIn(HomeTest.EMPTY_WALLET_PHONE);
        Activity best = openEntry(main, homeFind(main), R.id.frame_bestpartner);
        assertTrue(best instanceof BestPartnerActivity_);
        best.findViewById(R.id.tv_immediately).performClick();
        settle(2000);
        // After tv_immediately is clicked, rela_data is hidden. The score text has to parse as a
        // plain number of at least 90.
        assertEquals(View.GONE, best.findViewById(R.id.rela_data).getVisibility());
        String score = ((TextView) best.findViewById(R.id.tv_fraction)).getText().toString();
        assertTrue("match score " + score, Double.parseDouble(score) >= 90);
        best.findViewById(R.id.linear_lock).performClick();
        settle(2000);
        assertEquals("PayPopup", HomeTest.popupOn(best));
        // Because the unlock was refused, the lock stays visible.
        assertEquals(View.VISIBLE, best.findViewById(R.id.linear_lock).getVisibility());
    }

    @Test
    public void freeGoldCoinsSignsInOncePerDay() throws Exception {
        Activity main = signIn();
        Activity coins = openEntry(main, homeFind(main), R.id.fl_free_gold_coins);
        assertTrue(coins instanceof FreeGoldCoinsActivity_);
        // ISO date (for example 2024-05-01 style) compared against the strings signedDays returns.
        // The account must not be signed in for today when the test starts.
        String today = LocalDate.now().toString();
        assertFalse(BackendFind.signedDays(backend, myId()).contains(today));
        RecyclerView tasks = coins.findViewById(R.id.recycle_free_gold);
        HomeTest.clickInItem(tasks, 0, R.id.btn_getFreeCoin);
        Dialog week = ShadowDialog.getLatestDialog();
        TextView button = week.findViewById(R.id.but_freegold);
        assertEquals("签到", button.getText().toString());
        String before = ((TextView) week.findViewById(R.id.tv_have_sign_in)).getText().toString();
        // The balance before signing in, read as a double straight from the backend.
        double gold = com.mibera.shanqing.backend.BackendCalls.diamonds(backend, myId());
        button.performClick();
        settle(1500);
        String won = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tb_data_double)).getText().toString();   // 恭喜获得金币 X2
        // The reward is whatever follows X in the dialog text. For "恭喜获得金币 X2" the parsed value is
        // 2, so the balance must grow by exactly 2 (within 1e-6).
        assertEquals(gold + Integer.parseInt(won.substring(won.indexOf('X') + 1)), com.mibera.shanqing.backend.BackendCalls.diamonds(backend, myId()), 1e-6);
        assertTrue(BackendFind.signedDays(backend, myId()).contains(today));
        // Reads the first week dialog again, not the latest one. Its count must go up by one, for
        // example 3 to 4.
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), ((TextView) week.findViewById(R.id.tv_have_sign_in)).getText().toString());

        // the week shown again: today is already marked
        HomeTest.clickInItem(tasks, 0, R.id.btn_getFreeCoin);
        // Opening the week a second time shows the button as 已签到 for today.
        assertEquals("已签到", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.but_freegold)).getText().toString());
    }

    @Test
    public void delistingStoriesAreListedLikedOnceAndOpenTheirDetail() throws Exception {
        Activity main = signIn();
        Activity stories = openEntry(main, homeFind(main), R.id.fl_delisting);
        assertTrue(stories instanceof DelistingStoryActivity_);
        RecyclerView list = stories.getWindow().getDecorView().findViewById(R.id.recycle_delistingdata);
        assertTrue(list.getAdapter().getItemCount() > 0);
        Map<String, List<String>> likers = BackendFind.storyLikers(backend);
        // The test takes the map's first key as the story shown at position 0 of the list.
        String first = likers.keySet().iterator().next();
        HomeTest.clickInItem(list, 0, R.id.rb_fabulous);
        assertTrue(BackendFind.storyLikers(backend).get(first).contains(myId()));

        // The discuss button opens the story's detail screen from the stories activity.
        HomeTest.clickInItem(list, 0, R.id.rb_discuss);
        Activity detail = follow(stories);
        assertTrue(detail instanceof DelistingDateDetialActivity_);
        String text = ((TextView) detail.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.contains("在闪情相识"));
    }
}

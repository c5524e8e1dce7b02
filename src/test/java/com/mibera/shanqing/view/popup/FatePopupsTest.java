/*
 * Calls the app's popup service directly and checks the two suggestion popups it shows. Each test
 * records how many log entries the backend holds for me, waits for the popup to come on top,
 * toggles the suggested users' items and taps the contact button. With one user left chosen,
 * sending adds one entry and closes the popup. With none chosen, nothing is added and the popup
 * stays.
 */
package com.mibera.shanqing.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendFind;
import com.mibera.shanqing.support.PopSupportImpl_;
import com.mibera.shanqing.view.fragment.home.HomeTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The today's-fate and suggestion popups the app's popup service shows over the main screen. */
public class FatePopupsTest extends AppRun {

    @Test
    public void todayFatePopupGreetsTheUsersItSuggests() throws Exception {
        Activity main = signIn();
        // Counted before the popup, so the later check measures only what the contact tap adds.
        int before = BackendFind.logOf(backend, myId(), null).size();
        PopSupportImpl_.getInstance_(RuntimeEnvironment.getApplication()).showTodayFatePopup();
        // The popup appears only after a delay: 6.5 s is allowed here and 11 s for the greet popup
        // below.
        settle(6500);
        View popup = HomeTest.topPopup(main);
        assertTrue(popup instanceof TodayFatePopup);
        RecyclerView list = popup.findViewById(R.id.rv_suggest);
        int shown = list.getAdapter().getItemCount();
        assertTrue("users suggested", shown > 0);
        // all come chosen: keep only the last one
        for (int i = 0; i < shown - 1; i++) {
            // With three users shown, items 0 and 1 are tapped off and one stays chosen, hence
            // before + 1 below.
            HomeTest.clickInItem(list, i, R.id.cl_suggest_item_root);
        }
        popup.findViewById(R.id.btn_contact).performClick();
        settle(1500);
        assertEquals(before + 1, BackendFind.logOf(backend, myId(), null).size());
        assertFalse(HomeTest.popupOn(main).contains("TodayFatePopup"));
    }

    @Test
    public void suggestPopupSendsNothingWhenNoOneIsChosen() throws Exception {
        Activity main = signIn();
        int before = BackendFind.logOf(backend, myId(), null).size();
        PopSupportImpl_.getInstance_(RuntimeEnvironment.getApplication()).showGreetPopup();
        settle(11000);
        View popup = HomeTest.topPopup(main);
        assertTrue(popup instanceof SuggestPopup);
        RecyclerView list = popup.findViewById(R.id.rv_suggest);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every item is tapped once, so all users that started chosen end unchosen.
            HomeTest.clickInItem(list, i, R.id.cl_suggest_item_root);
        }
        popup.findViewById(R.id.btn_contact).performClick();
        settle(1000);
        // An empty choice must send nothing, leaving the log size unchanged.
        assertEquals(before, BackendFind.logOf(backend, myId(), null).size());
        assertTrue("still open", HomeTest.topPopup(main) instanceof SuggestPopup);
    }
}

package org.litepal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pridedex.interfaces.entities.db.ChatCount;
import com.pridedex.interfaces.entities.db.CloseFriend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The LitePal stand-in stores rows in SQLite, finds them by condition, updates, counts and deletes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LitePalTest {

    @Before
    public void setUp() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        LitePal.deleteAll(ChatCount.class);
        LitePal.deleteAll(CloseFriend.class);
    }

    @Test
    public void savesAndFindsByCondition() {
        assertTrue(new ChatCount("me", "a", false, 1).save());
        assertTrue(new ChatCount("me", "b", true, 5).save());
        List<ChatCount> found = LitePal.where("targetId = ? and userId = ?", "b", "me").find(ChatCount.class);
        assertEquals(1, found.size());
        assertEquals(5, found.get(0).getCount());
        assertTrue(found.get(0).isCall());
        assertEquals(2, LitePal.count(ChatCount.class));
    }

    @Test
    public void saveOrUpdateUpdatesTheMatchingRowOrInserts() {
        new ChatCount("me", "a", false, 1).saveOrUpdate("targetId = ? and userId = ?", "a", "me");
        new ChatCount("me", "a", false, 2).saveOrUpdate("targetId = ? and userId = ?", "a", "me");
        List<ChatCount> found = LitePal.where("targetId = ?", "a").find(ChatCount.class);
        assertEquals(1, found.size());
        assertEquals(2, found.get(0).getCount());
    }

    @Test
    public void deletesByCondition() {
        for (int i = 0; i < 3; i++) {
            new CloseFriend("me", "t" + i, "hi", "text", 100L + i, 1).save();
        }
        assertEquals(1, LitePal.deleteAll(CloseFriend.class, "targetId = ?", "t1"));
        assertEquals(2, LitePal.count(CloseFriend.class));
        assertFalse(LitePal.where("status = ?", "1").find(CloseFriend.class).isEmpty());
        assertEquals(2, LitePal.deleteAll(CloseFriend.class));
    }
}

package com.mibera.shanqing.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendFind;
import com.mibera.shanqing.view.activity.home.AudioChatActivity_;
import com.mibera.shanqing.view.activity.home.VideoChatActivity_;
import com.pridedex.interfaces.entities.ClientEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** The recommended users (say hi; the find tab shows them) and the home tab's video-chat / voice-chat user lists. */
public class HomeTest extends AppRun {
    /** An account whose wallet no test fills, for the refusals of paid steps. */
    public static final String EMPTY_WALLET_PHONE = "13900139010";



    /** The users a list shows (its adapter's list). */
    @SuppressWarnings("unchecked")
    public static List<ClientEntity> usersOf(RecyclerView list) throws Exception {
        // Reads the adapter's private "lists" field by reflection. A renamed field throws
        // NoSuchFieldException. The list object the adapter holds is returned, so later changes to
        // its items show through it.
        Field f = list.getAdapter().getClass().getDeclaredField("lists");
        f.setAccessible(true);
        return (List<ClientEntity>) f.get(list.getAdapter());
    }

    /** Clicks the view with this id inside the list's item at this position. */
    public static void clickInItem(RecyclerView list, int position, int id) throws Exception {
        // Scrolling first makes the holder exist. findViewHolderForAdapterPosition returns null
        // for an item that is not laid out, and the next line would then throw.
        list.scrollToPosition(position);
        settle(300);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.findViewById(id).performClick();
        settle(1500);
    }

    /** The user grants the camera, microphone, phone and storage permissions calls and matches ask for. */
    public static void grantCallPermissions() {
        // The permissions are granted on the application's shadow, so every later check in the
        // test sees them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The topmost popup over the screen, or null. */
    public static View topPopup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Later children draw on top, so the scan runs from the last child down and the first
        // popup found is the topmost.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    /** The class name of the topmost popup over the screen, or "" when none is shown. */
    public static String popupOn(Activity activity) {
        View popup = topPopup(activity);
        return popup == null ? "" : popup.getClass().getSimpleName();
    }

    @Test
    public void homeTabListsRecommendedUsersAndSaysHi() throws Exception {
        Activity main = signIn();
        RecyclerView list = com.mibera.shanqing.view.fragment.find.FindTest.findTab(main).getView().findViewById(R.id.rv_suggest);
        List<ClientEntity> users = usersOf(list);
        assertTrue("recommended users shown", users.size() > 0);
        int pick = -1;
        // Stops at the first user not yet chatted with. pick stays -1 when everyone has been, and
        // the next assertion fails.
        for (int i = 0; i < users.size() && pick < 0; i++) {
            if (!users.get(i).getHasChat()) {
                pick = i;
            }
        }
        assertTrue("someone not greeted yet", pick >= 0);
        String target = users.get(pick).getId();
        clickInItem(list, pick, R.id.ll_greet);
        assertTrue(BackendFind.logOf(backend, myId(), target).contains("hi"));
        // The greeting updates this same entity in place, which is visible through the list taken
        // from the adapter.
        assertTrue(users.get(pick).getHasChat());

        // greeting someone already talked to opens the chat instead
        clickInItem(list, pick, R.id.ll_greet);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(target, chat.getExtras().getString("clientId"));
        // The second tap must not log another greeting: there is still exactly one entry.
        assertEquals(1, BackendFind.logOf(backend, myId(), target).size());
    }

    @Test
    public void videoAndVoiceChatListsOpenAChatOfTheirKind() throws Exception {
        Activity main = signIn();
        click(main, R.id.fl_video_chat);
        Activity video = follow(main);
        assertTrue(video instanceof VideoChatActivity_);
        RecyclerView grid = video.getWindow().getDecorView().findViewById(R.id.rv_find_user);
        List<ClientEntity> users = usersOf(grid);
        assertTrue("users to video-chat with", users.size() > 0);
        clickInItem(grid, 0, R.id.iv_greet);
        Intent chat = shadowOf(video).getNextStartedActivity();
        assertEquals(users.get(0).getId(), chat.getExtras().getString("clientId"));
        // actionType 1 is the video list's chat and 2 the voice list's.
        assertEquals(1, chat.getExtras().getInt("actionType"));

        click(main, R.id.fl_audio_chat);
        Activity audio = follow(main);
        assertTrue(audio instanceof AudioChatActivity_);
        grid = audio.getWindow().getDecorView().findViewById(R.id.rv_find_user);
        clickInItem(grid, 0, R.id.iv_greet);
        assertEquals(2, shadowOf(audio).getNextStartedActivity().getExtras().getInt("actionType"));
    }
}

/*
 * Drives the 征婚 board opened from the home-find page. It checks the square of posts and that an
 * account with no age or height cannot apply. It also checks that the messages screen is empty
 * when the user has no posts, and the order in which publishing asks for missing fields. After
 * each refusal, BackendFind.seekingsOf confirms on the backend that nothing was created.
 */
package com.mibera.shanqing.view.fragment.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendFind;
import com.mibera.shanqing.view.activity.home.PublishSearchActivityTest;
import com.mibera.shanqing.view.activity.home.PublishSearchActivity_;
import com.mibera.shanqing.view.activity.home.ZhengHunActivity_;
import com.mibera.shanqing.view.activity.mine.MessageNotificationActivity_;
import com.mibera.shanqing.view.fragment.home.HomeTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The marriage-seeking board 征婚 (the square, applying, my posts, messages, publishing). */
public class ZhengHunTest extends AppRun {

    /**
     * Reuses HomeFindTest.homeFind to reach the page. It clicks the 征婚 entry and fails unless the
     * board activity opens.
     */
    Activity zhengHun(Activity main) throws Exception {
        HomeFindTest.homeFind(main).findViewById(R.id.fl_zhenghun).performClick();
        settle(1500);
        Activity board = follow(main);
        assertTrue(board instanceof ZhengHunActivity_);
        return board;
    }

    @Test
    public void squareListsPostsAndAnIncompleteProfileCannotApply() throws Exception {
        Activity board = zhengHun(signIn());
        RecyclerView square = board.getWindow().getDecorView().findViewById(R.id.recycle_zhenghun);
        assertTrue("posts on the square", square.getAdapter().getItemCount() > 0);
        View item = square.findViewHolderForAdapterPosition(0).itemView;
        // The first post on the square must be the seeded one. Its tv_address view carries the 应征
        // button text.
        assertEquals("寻一位踏实可靠的他", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("应征", ((TextView) item.findViewById(R.id.tv_address)).getText().toString());

        // the test account has no age or height yet: the post's requirements can't be met
        HomeTest.clickInItem(square, 0, R.id.tv_address);
        Dialog tip = ShadowDialog.getLatestDialog();
        // The tip has to mention 有待完善, and the backend must hold no application from this user.
        assertTrue(((TextView) tip.findViewById(R.id.tv_count)).getText().toString().contains("有待完善"));
        assertTrue(BackendFind.seekingsOf(backend, myId(), true).isEmpty());
        // Dismissed so the next click reaches the board rather than the dialog.
        tip.dismiss();

        // no post of mine, so no one applied: the messages screen is empty
        click(board, R.id.rela_msg_nor);
        Activity messages = follow(board);
        assertTrue(messages instanceof MessageNotificationActivity_);
        // With no posts of this user, the empty-state view is shown.
        assertEquals(View.VISIBLE, messages.findViewById(R.id.ll_nothing).getVisibility());
    }

    @Test
    public void publishingAsksForTheTitleTheIntroductionAndAPhoto() throws Exception {
        Activity board = zhengHun(signIn());
        click(board, R.id.linear_publish);
        Activity publish = follow(board);
        assertTrue(publish instanceof PublishSearchActivity_);
        // Publishing is refused step by step: first the title, then the introduction, then the
        // photo. Each step fills one more field and clicks again, and the latest toast is checked
        // each time.
        click(publish, R.id.button_fabu);
        assertEquals("请填写征婚标题", ShadowToast.getTextOfLatestToast());
        type(publish, R.id.et_moment, "找一个能一起看海的人");
        // Age and height are chosen here so the next refusal concerns the introduction and not
        // these fields.
        PublishSearchActivityTest.choose(publish, R.id.tv_age);
        PublishSearchActivityTest.choose(publish, R.id.tv_height);
        click(publish, R.id.button_fabu);
        assertEquals("请填写征婚简介", ShadowToast.getTextOfLatestToast());
        type(publish, R.id.et_brief_introduction, "爱运动，爱生活");
        // Lets the typed introduction settle before the click.
        settle(200);
        click(publish, R.id.button_fabu);
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        // After all the refusals, the backend holds no post for this user.
        assertTrue(BackendFind.seekingsOf(backend, myId(), false).isEmpty());
    }
}

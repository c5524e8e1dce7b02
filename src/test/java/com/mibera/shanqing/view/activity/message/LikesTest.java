/*
 * Checks the signed-in user's fans, visitors and likes screens after other seeded accounts act on
 * the backend through asUser. The like and the look are recorded before the 我的 tab (tab 4) opens,
 * so the lists load with those records in place. The last part adds a like from the user back to
 * 小雨. It then delivers a new-visitor notification as an incoming IM message and opens the likes
 * screen from the message tab's hint.
 */
package com.mibera.shanqing.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mibera.shanqing.R;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.mibera.shanqing.view.fragment.message.MsgRun;

import org.junit.Test;

/** Fans and visitors, opened from the 我的 tab. */
public class LikesTest extends MsgRun {
    @Test
    public void fansAndVisitorsShowWhoLikedAndViewedMe() throws Exception {
        Activity main = signIn();
        String me = LoginSupportImpl_.getInstance_(main).getUserId();
        // One account likes the user and another records a look at the user's page. The fans list
        // should then show 小雨, and the visitors list should show 南风, the nickname of 13800000003.
        asUser(XIAOYU, "POST", "/api/v1/user/attention/like", "{\"userId\":\"" + me + "\",\"type\":\"like\"}");
        asUser("13800000003", "POST", "/api/v1/user/attention/look", "{\"targetId\":\"" + me + "\"}");
        tab(main, 4);
        click(main, R.id.ll_fans);
        Activity fans = follow(main);
        assertTrue(fans instanceof MineFansActivity_);
        assertTrue(text(fans), text(fans).contains("小雨"));
        // Each list is finished so the main screen is in front for the next click.
        fans.finish();
        click(main, R.id.ll_visitor);
        Activity visitors = follow(main);
        assertTrue(visitors instanceof CheckedMeActivity_);
        assertTrue(text(visitors), text(visitors).contains("南风"));
        visitors.finish();

        // the message tab's hint of a new visitor opens the likes on 谁看过我; 互相喜欢 lists her, not me
        asMe("POST", "/api/v1/user/attention/like", "{\"userId\":\"" + uid(XIAOYU) + "\",\"type\":\"like\"}");
        tab(main, 3);
        incoming("13800000003", new com.mibera.shanqing.im.NewBeLookedNotify());
        click(main, R.id.h11_tv_looked_me);
        Activity likes = follow(main);
        // The hint opens the likes pager at page index 3, the 谁看过我 page.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) likes.findViewById(R.id.vp_like)).getCurrentItem());
        String both = text(fragment(likes, com.mibera.shanqing.view.fragment.message.BothLikeFragment.class).getView());
        // With likes in both directions, the mutual list holds 小雨 and not the user's own nickname.
        assertTrue(both, both.contains("小雨") && !both.contains(LoginSupportImpl_.getInstance_(main).getClient().getNickname()));
    }
}

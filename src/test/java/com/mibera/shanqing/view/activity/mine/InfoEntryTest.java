/*
 * Checks the profile entry screen's local validation and its invitation-code step. infoEntry signs
 * in and opens the screen straight by intent. The first test trips the avatar, nickname and age
 * checks in turn, reading each refusal from the latest toast. The second test enters an unknown
 * invitation code and then a real one, checking both the label and the inviter recorded on the
 * backend.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The info entry page (route /ui/info/entry, where the main screen's guard sends an account without a profile). */
public class InfoEntryTest extends AppRun {

    private Activity infoEntry() throws Exception {
        signIn();
        return open(new Intent(RuntimeEnvironment.getApplication(), InfoEntryActivity_.class));
    }

    @Test
    public void aWomanNeedsAnAvatarAndEveryoneANickname() throws Exception {
        Activity entry = infoEntry();
        // A woman with no avatar chosen must get the avatar refusal, so that check comes before
        // the nickname's.
        click(entry, R.id.iv_women);
        click(entry, R.id.btn_next_info);
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        click(entry, R.id.iv_man);
        // Switching to a man drops the avatar requirement, so the emptied nickname is what the
        // next click refuses.
        type(entry, R.id.et_nickname, "");
        click(entry, R.id.btn_next_info);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        // born 18 years ago tomorrow: not 18 yet
        new InfoEntryActivityYearPopupPickerClosure2x1((InfoEntryActivity) entry).onTimeConfirm(
                java.sql.Date.valueOf(java.time.LocalDate.now().minusYears(18).plusDays(1)), null);
        assertEquals("未满18岁禁止使用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInvitationCodeIsCheckedWithTheBackend() throws Exception {
        Activity entry = infoEntry();
        click(entry, R.id.tv_invitation_code);
        type(entry, R.id.et_invitation_code, "NOSUCHCODE");
        click(entry, R.id.tv_determine);
        assertTrue(text(entry), text(entry).contains("您填写的邀请码不存在,请重新填写"));

        // The real code is read from another seeded account, so a successful entry must make that
        // account's id the signed-in account's inviter_id, as checked at the end.
        String code = backend.account("13800000001").get("invite_code").getAsString();
        click(entry, R.id.tv_invitation_code);
        type(entry, R.id.et_invitation_code, code);
        click(entry, R.id.tv_determine);
        assertEquals("邀请码: " + code, ((TextView) entry.findViewById(R.id.tv_invitation_code)).getText().toString());
        assertEquals(backend.account("13800000001").get("id"), backend.account(USER_PHONE).get("inviter_id"));
    }
}

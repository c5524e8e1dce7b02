/*
 * Edits the profile from the 我的 tab's edit screen and checks each change on the backend and on the
 * screen. The nickname, avatar, home town and birthday are each edited through their own popup or
 * picker. The dating signature is edited on its own screen. editScreen opens the edit screen;
 * profile reads the user's profile record for the fields that me() is not used for.
 */
package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopupext.popup.CityPickerPopup;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.mibera.shanqing.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ThreadLocalRandom;

/** Editing the profile (nickname, avatar, home town) and the dating signature from 我的 -> edit. */
public class EditUserInformationActivityTest extends MineRun {

    Activity editScreen() throws Exception {
        Activity main = mineTab();
        click(main, R.id.iv_edit);
        Activity edit = next(main, EditUserInformationActivity_.class);
        return edit;
    }

    JsonObject profile() throws Exception {
        return api("GET", "/api/v1/user/" + login().getUserId() + "/profile", null).getAsJsonObject();
    }

    @Test
    public void nicknameAvatarAndHomeTownAreSaved() throws Exception {
        Activity edit = editScreen();
        assertEquals(me().get("nickname").getAsString(), text(edit, R.id.tv_nickname));

        click(edit, R.id.tv_nickname);
        InputConfirmPopupView input = find(edit.getWindow().getDecorView(), InputConfirmPopupView.class);
        // Eight characters, two over the six-character limit, so the popup must refuse it.
        input.et_input.setText("一个太长的昵称啊");
        input.tv_confirm.performClick();
        settle(1000);
        assertEquals("限制6个字符哦~", ShadowToast.getTextOfLatestToast());
        // "新名" plus a random number from 1000 to 9998 is exactly six characters, and it differs
        // between runs so the saved value is always a change.
        String nickname = "新名" + ThreadLocalRandom.current().nextInt(1000, 9999);
        click(edit, R.id.tv_nickname);
        input = find(edit.getWindow().getDecorView(), InputConfirmPopupView.class);
        input.et_input.setText(nickname);
        input.tv_confirm.performClick();
        settle(2000);
        assertEquals(nickname, me().get("nickname").getAsString());
        assertEquals(nickname, text(edit, R.id.tv_nickname));

        String before = me().get("avatar").getAsString();
        click(edit, R.id.iv_avatar);
        click(edit, R.id.tv_upload);
        // Picks the first shot image as the new avatar after choosing upload.
        shoot(edit, "avatar.jpg", 0);
        await(() -> "头像提交成功，需要经过客服审核后，即可使用".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertEquals("头像提交成功，需要经过客服审核后，即可使用", ShadowToast.getTextOfLatestToast());
        String avatar = me().get("avatar").getAsString();
        // The new avatar key must sit under the user's id, as "<userId>/avatar/…".
        assertTrue(avatar, avatar.startsWith(login().getUserId() + "/avatar/"));

        click(edit, R.id.tv_hometown);
        CityPickerPopup city = find(edit.getWindow().getDecorView(), CityPickerPopup.class);
        // Confirms the city picker's initial selection; the test requires only that some home town
        // is saved and shown.
        clickText(city, "确定");
        settle(2000);
        String hometown = profile().get("hometown").getAsString();
        assertNotEquals("", hometown);
        assertEquals(hometown, text(edit, R.id.tv_hometown));

        click(edit, R.id.tv_birthday);
        clickText(find(edit.getWindow().getDecorView(), TimePickerPopup.class), "确定");   // the picker's default date
        settle(2000);
        java.time.LocalDate birthday = java.time.LocalDate.parse(profile().get("birthday").getAsString());
        // The age shown must be the whole years between the saved birthday and today, followed by
        // 岁; a birthday not yet reached this year is not counted.
        assertEquals(java.time.Period.between(birthday, java.time.LocalDate.now()).getYears() + "岁", text(edit, R.id.tv_age));
        assertEquals("摩羯座", text(edit, R.id.tv_constellation));   // the picker opens on 12-31
    }

    @Test
    public void datingSignatureOfFiveCharactersOrMoreIsSaved() throws Exception {
        Activity edit = editScreen();
        click(edit, R.id.tv_description);
        Activity autograph = next(edit, DatingSignatureActivity_.class);
        // Two characters, fewer than the four the screen asks for, so the submit is refused.
        type(autograph, R.id.et_autograph, "你好");
        click(autograph, R.id.tv_submit);
        assertEquals("交友宣言不能少于4个字哦", ShadowToast.getTextOfLatestToast());
        // Seven characters plus three digits makes ten, well above the minimum, and random so each
        // run saves a new value.
        String words = "喜欢旅行和音乐" + ThreadLocalRandom.current().nextInt(100, 999);
        settle(1000);   // one submit a second
        type(autograph, R.id.et_autograph, words);
        click(autograph, R.id.tv_submit);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(words, profile().get("description").getAsString());
    }
}

package com.mibera.shanqing.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.faceunity.FUAIKit;
import com.suke.widget.SwitchButton;
import com.mibera.shanqing.R;
import com.mibera.shanqing.backend.BackendCalls;
import com.mibera.shanqing.view.activity.common.MainActivity_;

import io.rong.callkit.SingleCallActivity;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The call's beauty: a video call's camera goes through FaceUnity as the settings' beauty switch says. */
public class CallBeautyTest extends MineRun {

    /**
     * Hanging up keeps a call left open by a failed assertion out of the next test. Signing out
     * restores the test account, since these tests sign in as other users.
     */
    @After
    public void noCallOpenAndTheTestAccount() throws Exception {
        RongCallClient.getInstance().hangUpCall();
        signOut();
    }

    /** 我的 tab -> 设置, for the account signed in now. */
    private Activity settings() throws Exception {
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity_.class));
        ((RecyclerView) main.findViewById(R.id.rcy_bottom_btns)).findViewHolderForAdapterPosition(TAB_MINE).itemView.performClick();
        // Lets the tab switch finish before the settings row is clicked.
        settle(1000);
        click(main, R.id.rl_set);
        return next(main, SettingActivity_.class);
    }

    /** 阿杰 video-calls the signed-in user; returns whether her camera went through the beauty while it rang; she hangs up. */
    private boolean beautyInAVideoCall(Activity from) throws Exception {
        RongCallClient.getInstance().receiveCall(BackendCalls.userIdOf(backend, "13800000004"), RongCallCommon.CallMediaType.VIDEO);
        Activity call = next(from, SingleCallActivity.class);
        // Read while the call rings, before the hang-up, because the processor is released when
        // the call ends.
        boolean on = FUAIKit.getInstance().isAIProcessorLoaded(FUAITypeEnum.FUAITYPE_FACEPROCESSOR);
        click(call, R.id.iv_voip_call_hang_up);
        assertTrue(call.isFinishing());
        assertFalse(FUAIKit.getInstance().isAIProcessorLoaded(FUAITypeEnum.FUAITYPE_FACEPROCESSOR));   // released at the end
        return on;
    }

    @Test
    public void aWomansVideoCallHasTheBeautyWhileHerSwitchIsOn() throws Exception {
        signInAsCertifiedWoman();
        Activity settings = settings();
        SwitchButton skin = settings.findViewById(R.id.sw_skin);
        // The switch keeps its state between runs, so it is tapped only when off; an unconditional
        // tap could turn it off.
        if (!skin.isChecked()) {
            SettingsRun.tap(skin);
        }
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_skin_set).getVisibility());
        assertTrue(beautyInAVideoCall(settings));
        SettingsRun.tap(skin);                                  // off
        assertFalse(skin.isChecked());
        assertFalse(beautyInAVideoCall(settings));
        // Leaves the switch on again for the next run.
        SettingsRun.tap(skin);
    }

    /** The server allows no beauty for men (isEnableBeautyForMale N): the settings hide it and his calls go without. */
    @Test
    public void aManHasNoBeautyWhereTheServerAllowsNone() throws Exception {
        signIn();
        Activity settings = settings();
        // For men the whole beauty section is gone, not just its settings row.
        assertEquals(View.GONE, settings.findViewById(R.id.rl_skin_set_view).getVisibility());
        assertFalse(beautyInAVideoCall(settings));
    }
}

/*
 * Gift plugin for the conversation input panel: it supplies the gift icon and the title 礼物. A
 * click posts the conversation's target id to the key_show_gift_popup event channel. Activity
 * results are ignored.
 */
package com.mibera.shanqing.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.rong.callkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

/**
 * 会话输入栏的"礼物"按钮: opens the gift popup for the conversation's target
 */
public class CustomPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.h11_plugin_gift);
    }

    @Override
    public String obtainTitle(Context context) {
        return "礼物";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // Only the target id travels over the bus; the fragment and the index are not used.
        LiveEventBus.get("key_show_gift_popup").post(extension.getTargetId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

// Stand-in for RongCloud's io.rong.callkit.AudioPlugin (RongCloud SDK, which no registry serves): the input bar's
// 语音通话 button: it asks the app for the price, whose answer makes the app call the conversation's target.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class AudioPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_btn_speak_now);
    }

    @Override
    public String obtainTitle(Context context) {
        return "语音通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // the callkit module's plugin asks the app for the price first; the app's conversation starts the call
        com.mibera.shanqing.support.CheckSupportImpl_.getInstance_(currentFragment.requireContext())
                .getChatConsumption(extension.getTargetId(), "voiceCall");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

// Stand-in for RongCloud's io.rong.imkit.conversation.extension.component.plugin.ImagePlugin (RongCloud SDK, which no
// registry serves): picks an image with the system picker and sends it as an ImageMessage.
package io.rong.imkit.conversation.extension.component.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class ImagePlugin implements IPluginModule {
    private static final int REQUEST_IMAGE = 23;
    private RongExtension extension;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_gallery);
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        this.extension = extension;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        extension.startActivityForPluginResult(intent, REQUEST_IMAGE, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null || extension == null) return;
        Uri uri = data.getData();
        if (uri == null) return;
        // Sends a single image whose own URI also serves as its thumbnail; RongCloud's plugin lets
        // several images be picked and builds a compressed thumbnail first.
        IMCenter.getInstance().sendMessage(Message.obtain(extension.getTargetId(), extension.getConversationType(),
                ImageMessage.obtain(uri, uri)), null, null, null);
    }
}

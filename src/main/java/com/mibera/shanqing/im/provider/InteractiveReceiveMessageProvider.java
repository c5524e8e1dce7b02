/*
 * Renders interactive-receive notifications as a centred item with no bubble, portrait or
 * progress. It shows an optional image and the notify text, and the same text is used as the
 * conversation summary. The ossService field holds an OssManager created in the constructor when
 * IMCenter has a context; images are loaded through ImageLoader2.
 */
package com.mibera.shanqing.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibera.shanqing.im.InteractiveReceiveMessageNotify;
import com.pridedex.base.manager.OssManager;
import com.pridedex.interfaces.support.IOssSupport;

import imageloader.ImageLoader2;

import io.rong.callkit.R;
import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class InteractiveReceiveMessageProvider extends BaseMessageItemProvider<InteractiveReceiveMessageNotify> {
    /**
     * Created only when IMCenter already has a context at construction time; otherwise it is null.
     */
    private IOssSupport ossService;

    public InteractiveReceiveMessageProvider() {
        mConfig.showPortrait = false;

        mConfig.centerInHorizontal = true;
        // Unlike the other fields here, the read state is left on for this item type.
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
        Context context = IMCenter.getInstance().getContext();
        if (context != null) {
            ossService = new OssManager(context);
        }


    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof InteractiveReceiveMessageNotify;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext()).inflate(2131559041, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, InteractiveReceiveMessageNotify interactiveReceiveMessageNotify, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView imageView = holder.getView(R.id.iv_icon);
        TextView tv_message = holder.getView(R.id.tv_message);
        // An image load starts only for a non-empty uri; otherwise the image view is left as it
        // is.
        if (!TextUtils.isEmpty(interactiveReceiveMessageNotify.getImgUri()) && !interactiveReceiveMessageNotify.getImgUri().isEmpty()) {
            ImageLoader2.getInstance().loadImage(holder.getContext(), interactiveReceiveMessageNotify.getImgUri(), imageView);
        }
        // The text is set whether or not an image was loaded.
        tv_message.setText(interactiveReceiveMessageNotify.getText());
    }


    @Override
    public boolean onItemClick(ViewHolder holder, InteractiveReceiveMessageNotify interactiveReceiveMessageNotify, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false; these items do nothing on click.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, InteractiveReceiveMessageNotify content) {
        // The summary is the notify text itself, with no label or sender added.
        return new SpannableString(content.getText());
    }
}

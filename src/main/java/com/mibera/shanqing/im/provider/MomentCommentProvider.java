/*
 * Renders interactive moment-comment notifications as centred, bubble-free items in the chat list,
 * with an optional image and a line of text, and supplies their summary text. The IM kit's adapter
 * calls isMessageViewType to route an InteractiveMessageNotify here. It then calls
 * onCreateMessageContentViewHolder to inflate the item, and bindMessageContentViewHolder to fill
 * it each time the row is shown. The constructor also builds an OSS helper from the IM kit's
 * application context.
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

import com.mibera.shanqing.im.InteractiveMessageNotify;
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

/**
 * Item provider for InteractiveMessageNotify. Unlike the other notification providers in this
 * package, it leaves showReadState on.
 */
public class MomentCommentProvider extends BaseMessageItemProvider<InteractiveMessageNotify> {
    /**
     * Created at most once, in the constructor.
     */
    private IOssSupport ossService;
    public MomentCommentProvider() {
        super();
        // 头像 名字 气泡
        mConfig.showPortrait = false;//通知消息不需要头像名称
        mConfig.centerInHorizontal = true;
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;//没有气泡背景
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;

        Context appContext = IMCenter.getInstance().getContext();
        // When IMCenter returns no context, this guard skips creation and ossService stays null.
        if (null != appContext) {
            ossService = new OssManager(appContext);
        }
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // instanceof also accepts any subclass of InteractiveMessageNotify.
        if (messageContent instanceof InteractiveMessageNotify) {
            return true;
        }
        return false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the parent only supplies layout params and the adapter
        // attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moment_comment_item_information, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, InteractiveMessageNotify msg, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ImageView imgview = holder.getView(R.id.message_iv);
        TextView textview = holder.getView(R.id.tv_message);
        // The image is loaded only when the URI is neither null nor empty. The text below is set
        // either way.
        if(!TextUtils.isEmpty(msg.getImgUri()) && !msg.getImgUri().isEmpty()){
            ImageLoader2.getInstance().loadImage(holder.getContext(),msg.getImgUri(),imgview);
        }
        textview.setText(msg.getText());
    }

    @Override
    public Spannable getSummarySpannable(Context context, InteractiveMessageNotify infoNotificationMessage) {
        return new SpannableString(infoNotificationMessage.getText());
    }

    /**
     * Returning false reports the tap as not handled by this provider.
     */
    @Override
    public boolean onItemClick(ViewHolder viewHolder, InteractiveMessageNotify infoNotificationMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }
}

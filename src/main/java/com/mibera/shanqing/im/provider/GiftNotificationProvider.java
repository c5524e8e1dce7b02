/*
 * Renders gift notifications as a centred item with no bubble. It shows the gift image clipped to
 * a circle, a sent or received label chosen by the notify type, and the gift name with its
 * quantity. The conversation summary uses the same type test, so type 1 reads as sent and every
 * other value as received.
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

import com.mibera.shanqing.im.GiftPlayNotify;
import com.pridedex.base.widget.transform.GlideCircleTransform;

import imageloader.ImageLoader2;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class GiftNotificationProvider extends BaseMessageItemProvider<GiftPlayNotify> {

    public GiftNotificationProvider() {
        mConfig.showPortrait = false;

        mConfig.centerInHorizontal = true;
        // This value is overwritten a few lines below.
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
        mConfig.showProgress = false;
        // This later assignment wins, so the read state ends up off.
        mConfig.showReadState = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GiftPlayNotify;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext()).inflate(2131559005, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GiftPlayNotify giftPlayNotify, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView imageView = holder.getView(R.id.iv_icon);
        TextView tv_name = holder.getView(io.rong.callkit.R.id.tv_name);
        TextView tv_text = holder.getView(io.rong.callkit.R.id.tv_text);
        // An image load starts only when the gift has a non-empty image address; otherwise the
        // image view is left untouched.
        if (!TextUtils.isEmpty(giftPlayNotify.getGift().getGift_img())) {
            ImageLoader2.getInstance().loadImage(holder.getContext(), giftPlayNotify.getGift().getGift_img(), new GlideCircleTransform(), imageView);
        }
        // Type 1 shows the sent label; any other type shows the received label.
        if (giftPlayNotify.getType() == 1) {
            tv_name.setText("送出礼物");
        } else {
            tv_name.setText("收到礼物");
        }
        // Joins the name, the letter x and the total with no spaces, so a gift named Rose with a
        // total of 3 reads Rose x3 as "Rosex3".
        tv_text.setText(giftPlayNotify.getGift().getGift_name() + "x" + giftPlayNotify.getTotal());
    }


    @Override
    public boolean onItemClick(ViewHolder holder, GiftPlayNotify giftPlayNotify, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false; gift items do nothing on click.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftPlayNotify content) {
        // Uses the same rule as binding: type 1 means sent, anything else means received.
        if (content.getType() == 1) {
            return new SpannableString("[送出礼物]");
        } else {
            return new SpannableString("[收到礼物]");
        }
    }
}

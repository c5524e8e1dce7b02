/*
 * Draws GiftCustomMessage items in a conversation: the gift image, a title saying whether the gift
 * was sent or received, and the gift name with its count. Unlike the centred notice providers, it
 * keeps the portrait and bubble and turns off only the read state and progress. The conversation
 * list preview is "[礼物]" followed by the gift name.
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

import com.mibera.shanqing.im.GiftCustomMessage;

import imageloader.ImageLoader2;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 聊天里的礼物消息 (GiftCustomMessage): the gift's picture, name and count in a bubble
 */
public class CustomGiftProvider extends BaseMessageItemProvider<GiftCustomMessage> {

    public CustomGiftProvider() {
        super();
        mConfig.showReadState = false;
        mConfig.showProgress = false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GiftCustomMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.h11_custom_gift_provider, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GiftCustomMessage gift, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView ivGift = holder.getView(R.id.h11_iv_gift_img);
        TextView tvTitle = holder.getView(R.id.h11_tv_gift_title);
        TextView tvName = holder.getView(R.id.h11_tv_gift_name);
        if (!TextUtils.isEmpty(gift.getGift_img())) {
            ImageLoader2.getInstance().loadImage(holder.getContext(), gift.getGift_img(), ivGift);
        }
        // A gift counts as sent only when the underlying Message exists and has SEND direction; a
        // null Message gets the received title.
        boolean send = message.getMessage() != null && message.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        tvTitle.setText(send ? "送出礼物" : "收到礼物");
        // For example, gift name "Rose" with count 3 shows "Rosex3", with no spaces around the x.
        tvName.setText(gift.getGift_name() + "x" + gift.getCount());
    }

    @Override
    public boolean onItemClick(ViewHolder holder, GiftCustomMessage gift, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false, leaving the tap unhandled; the gift row has no click action of its own.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftCustomMessage content) {
        // A null gift name leaves just "[礼物]", so the preview never reads "null".
        return new SpannableString("[礼物]" + (content.getGift_name() == null ? "" : content.getGift_name()));
    }
}

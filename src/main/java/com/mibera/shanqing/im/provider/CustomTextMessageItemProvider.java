/*
 * Displays plain text chat messages in the message list, with the text colour chosen by message
 * direction. The text is shown as a spannable that is built once and cached on the UiMessage. When
 * the finished spannable arrives later through a callback, the view tag (the message id) decides
 * whether the view being refreshed on its UI thread still shows that message. Clicks and long
 * presses on the text are forwarded to the parent view. The summary is the text with newlines
 * turned into spaces, cut to 100 characters.
 */
package com.mibera.shanqing.im.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.LayoutDirection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

public class CustomTextMessageItemProvider extends BaseMessageItemProvider<TextMessage> {

    public CustomTextMessageItemProvider(int fromType) {
        // A fromType of 2 turns the read state on; any other value turns it off.
        if (fromType == 2) {
            this.mConfig.showReadState = true;
        } else {
            this.mConfig.showReadState = false;
        }

    }


    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Messages whose isDestruct flag is set are not claimed by this provider.
        return messageContent instanceof TextMessage && !messageContent.isDestruct();
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext())
                .inflate(R.layout.rc_text_message_item, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(
            final ViewHolder holder,
            ViewHolder parentHolder,
            final TextMessage content,
            final UiMessage message,
            int position,
            List<UiMessage> list,
            IViewProviderListener<UiMessage> listener) {
        final TextView view = holder.getView(io.rong.callkit.R.id.rc_text);
        // Returns without binding anything when the layout has no text view.
        if (view == null) {
            return;
        }

        // Received text is black and sent text is white.
        if (message.getMessageDirection().equals(Message.MessageDirection.RECEIVE)) {
            view.setTextColor(Color.parseColor("#000000"));
        } else {
            view.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // In right-to-left locales the text is aligned to the view's end.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL) {
            view.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        // The tag records which message this reused view shows now; the callback below checks it
        // before writing.
        view.setTag(message.getMessageId());
        // The spannable is built only when none is cached. The returned value is stored at once,
        // and the callback stores the finished result again.
        if (message.getContentSpannable() == null) {
            message.setContentSpannable(TextViewUtils.getSpannable(
                    content.getContent(),
                    new TextViewUtils.RegularCallBack() {
                        @Override
                        public void finish(SpannableStringBuilder spannableStringBuilder) {
                            message.setContentSpannable(spannableStringBuilder);
                            // If the view was rebound to another message in the meantime, the tags
                            // differ and the late result is not applied to that view.
                            if (view.getTag().equals(message.getMessageId())) {
                                // Posting makes setText run on the view's UI thread rather than in
                                // the callback's context.
                                view.post(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                view.setText(message.getContentSpannable());
                                            }
                                        });
                            }
                        }
                    }));
        }
        view.setText(message.getContentSpannable());
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing the tap to the parent stops the text view from consuming it, so
                        // the item-level click handling still runs.
                        ViewParent parentView = v.getParent();
                        if (parentView instanceof View) {
                            ((View) parentView).performClick();
                        }
                    }
                });
        view.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ViewParent parentView = v.getParent();
                        if (parentView instanceof View) {
                            // Returns the parent's result. When there is no View parent, the long
                            // press counts as not handled.
                            return ((View) parentView).performLongClick();
                        }
                        return false;
                    }
                });
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage content) {
        // A null message or empty text gives an empty summary.
        if (content == null || TextUtils.isEmpty(content.getContent())) {
            return new SpannableString("");
        }
        String raw = content.getContent().replace("\n", " ");
        // Text longer than 100 characters keeps only its first 100, so a 150-character message
        // becomes 100 characters.
        if (raw.length() > 100) {
            raw = raw.substring(0, 100);
        }
        return new SpannableString(raw);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, TextMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false, so this provider takes no action of its own on an item click.
        return false;
    }
}

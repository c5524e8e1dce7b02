// Stand-in for RongCloud's io.rong.callkit.CallEndMessageItemProvider (RongCloud SDK, which no registry serves): draws
// a finished call's CallSTerminateMessage in the conversation.
package io.rong.callkit;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;

public class CallEndMessageItemProvider extends BaseMessageItemProvider<CallSTerminateMessage> {
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CallSTerminateMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(), new TextView(parent.getContext()));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CallSTerminateMessage t,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(describe(t));
    }

    static String describe(CallSTerminateMessage t) {
        if (t.getDuration() > 0) {
            long s = t.getDuration() / 1000;
            return String.format(Locale.ROOT, "通话时长 %02d:%02d", s / 60, s % 60);
        }
        RongCallCommon.CallDisconnectedReason r = t.getReason();
        if (r == RongCallCommon.CallDisconnectedReason.CANCEL || r == RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL) return "已取消";
        if (r == RongCallCommon.CallDisconnectedReason.REJECT || r == RongCallCommon.CallDisconnectedReason.REMOTE_REJECT) return "已拒绝";
        if (r == RongCallCommon.CallDisconnectedReason.NO_RESPONSE || r == RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE) return "未接听";
        return "通话已结束";
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, CallSTerminateMessage t, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CallSTerminateMessage content) {
        return new SpannableString(content.getMediaType() == RongCallCommon.CallMediaType.VIDEO ? "[视频通话]" : "[语音通话]");
    }
}

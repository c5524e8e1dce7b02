/*
 * Renders one-to-one conversation rows in the conversation list on top of the base provider,
 * adding a read-receipt mark, an unread badge and an online-status block. Three event-bus
 * observers registered in the constructor keep per-target maps of remind status, remark names and
 * intimacy values up to date. bindViewHolder reads the remind map when it draws each row, and
 * takes the peer's online status from the conversation draft parsed as an integer. Removing a
 * remind entry recounts the entries still set to 1 and stores that count in shared preferences
 * under msg_unread_count.
 */
package com.mibera.shanqing.im.provider;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mibera.shanqing.support.MessageSupportImpl;
import com.pridedex.interfaces.entities.OnlineRemindEntity;
import com.pridedex.interfaces.entities.RemarkNameEntity;

import util.ClickGuard;

import io.rong.callkit.R;
import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class CustomPrivateConversationProvider extends BaseConversationProvider {
    /**
     * Maps target id to a remind status; only the value 1 raises the row badge and counts toward
     * the stored unread total.
     */
    private Map<String, Integer> onlineRemindStatusMap = new HashMap<>();
    /**
     * Time in milliseconds of the last relation request per target, which findIntimacy uses to
     * throttle requests.
     */
    private Map<String, Long> intimacyTimeMap = new HashMap<>();
    /**
     * Intimacy value per target, filled from key_find_intimacy_status events.
     */
    private Map<String, Float> intimacyMap = new HashMap<>();
    /**
     * Remark name per target, filled from remark_name events and emptied as a whole by
     * findRemarkName.
     */
    private Map<String, String> remarkNameMap = new HashMap<>();
    /**
     * When false, the online block is hidden on every row that is not the system user's.
     */
    private boolean showOnline;
    /**
     * Created only when IMCenter already has a context; otherwise it stays null.
     */
    private MessageSupportImpl messageService;
    private NumberFormat nf;

    public CustomPrivateConversationProvider(boolean show) {
        showOnline = show;
        // Number formatter for the default locale.
        nf = NumberFormat.getInstance();
        Context context = IMCenter.getInstance().getContext();
        if (context != null) {
            messageService = new MessageSupportImpl(context);
        }
        // observeForever delivers events without a lifecycle owner. Events with an empty target id
        // are ignored. After the target is removed, the stored unread count is recomputed from the
        // entries that remain.
        LiveEventBus.get("key_remove_online_remind_status", OnlineRemindEntity.class).observeForever(new Observer<OnlineRemindEntity>() {
            @Override
            public void onChanged(OnlineRemindEntity onlineRemindEntity) {
                if (!TextUtils.isEmpty(onlineRemindEntity.getTargetId())) {
                    onlineRemindStatusMap.remove(onlineRemindEntity.getTargetId());
                    getOnlineRemindStatus();
                }
            }
        });
        // A later event for the same target replaces the cached name.
        LiveEventBus.get("remark_name", RemarkNameEntity.class).observeForever(new Observer<RemarkNameEntity>() {
            @Override
            public void onChanged(RemarkNameEntity remarkNameEntity) {
                if (!TextUtils.isEmpty(remarkNameEntity.getTargetId())) {
                    remarkNameMap.put(remarkNameEntity.getTargetId(), remarkNameEntity.getRemarkName());
                }
            }
        });
        // The intimacy value comes from the OnlineRemindEntity payload of this event.
        LiveEventBus.get("key_find_intimacy_status", OnlineRemindEntity.class).observeForever(new Observer<OnlineRemindEntity>() {
            @Override
            public void onChanged(OnlineRemindEntity onlineRemindEntity) {
                if (!TextUtils.isEmpty(onlineRemindEntity.getTargetId())) {
                    intimacyMap.put(onlineRemindEntity.getTargetId(), onlineRemindEntity.getIntimacy());
                }
            }
        });
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position, List<BaseUiConversation> conversationList, IViewProviderListener<BaseUiConversation> listener) {
        // The base provider fills the standard row fields first, so the views set below overwrite
        // its values.
        super.bindViewHolder(holder, uiConversation, position, conversationList, listener);

        // The mark shows only when read receipts are enabled for private chats, the current user
        // sent the last message, its status is READ and it is not a recall notice. Otherwise it is
        // hidden explicitly, because row views are reused.
        if (RongConfigCenter.featureConfig().isReadReceiptConversationType(Conversation.ConversationType.PRIVATE) && uiConversation.mCore.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId()) && uiConversation.mCore.getSentStatus().getValue() == Message.SentStatus.READ.getValue() && !(uiConversation.mCore.getLatestMessage() instanceof RecallNotificationMessage)) {
            holder.setVisible(R.id.rc_conversation_read_receipt, true);
        } else {
            holder.setVisible(R.id.rc_conversation_read_receipt, false);
        }

        uiConversation.mCore.getUnreadMessageCount();

        // The row for ClickGuard's system user id hides the online, red-dot and intimacy views and
        // skips the rest of the binding.
        String targetId = ClickGuard.getSystemUserId();
        if (uiConversation.mCore.getTargetId().equals(targetId)) {
            holder.setVisible(R.id.ll_online, false);
            holder.setVisible(R.id.iv_online, false);
            holder.setVisible(R.id.iv_red_dot, false);
            holder.setVisible(R.id.tv_intimacy, false);
        } else {
            //红点
            if (!onlineRemindStatusMap.isEmpty() && onlineRemindStatusMap.containsKey(uiConversation.mCore.getTargetId())) {
                // A status of 1 forces the badge visible and shows one more than the SDK's unread
                // count, so 3 unread messages display as 4.
                if (onlineRemindStatusMap.get(uiConversation.mCore.getTargetId()) == 1) {
                    holder.setVisible(R.id.rc_conversation_unread, true);
                    int unread = uiConversation.mCore.getUnreadMessageCount() + 1;
                    holder.setText(R.id.rc_conversation_unread_count, unread + "");
                }
            }


            //在线状态
            if (showOnline) {
                // An empty, null or non-numeric draft throws NumberFormatException, which is
                // swallowed, so the status stays 0 (offline).
                int status = 0;
                try {
                    status = Integer.valueOf(uiConversation.mCore.getDraft());
                } catch (NumberFormatException e) {
                }
                // Codes 2 and 3 share the away label and the yellow icon. A code outside 0 to 3
                // changes none of the online views.
                switch (status) {
                    //离线
                    case 0:
                        holder.setVisible(R.id.ll_online, false);
                        break;
                    //在线
                    case 1:
                        holder.setVisible(R.id.ll_online, true);
                        holder.setVisible(R.id.iv_online, true);
                        holder.setImageResource(R.id.iv_online, R.mipmap.ic_home_online);
                        holder.setText(R.id.tv_online_status, "在线");
                        break;
                    //离开
                    case 2:
                    case 3:
                        holder.setVisible(R.id.ll_online, true);
                        holder.setVisible(R.id.iv_online, true);
                        holder.setImageResource(R.id.iv_online, R.mipmap.icon_busy_yellow);
                        holder.setText(R.id.tv_online_status, "离开");
                        break;
                }
            } else {
                holder.setVisible(R.id.ll_online, false);
            }
        }
    }

    /**
     * Requests relation data for a target at most once per 60 seconds. The first call records the
     * time and sends the request. Later calls send again only when more than 60,000 ms have passed
     * since the recorded time. For example, if the time recorded is 10,000 ms, a call at 70,001 ms
     * sends the request and records the new time. It needs messageService to be set.
     */
    private void findIntimacy(String targetId) {
        if (intimacyTimeMap.containsKey(targetId)) {
            if (System.currentTimeMillis() - 60 * 1000 > intimacyTimeMap.get(targetId)) {
                intimacyTimeMap.put(targetId, System.currentTimeMillis());
                messageService.getRelation(targetId);
            }
        } else {
            intimacyTimeMap.put(targetId, System.currentTimeMillis());
            messageService.getRelation(targetId);
        }
    }

    private void findRemarkName(String targetId) {
        // Clears the cached names of all targets, not only this one, before asking for this
        // target's name again.
        remarkNameMap.clear();
        messageService.getRemarkName(targetId);
    }

    /**
     * Counts the entries equal to 1 and saves that count. An empty map stores 0.
     */
    private void getOnlineRemindStatus() {
        int count = 0;
        for (Integer value : onlineRemindStatusMap.values()) {
            if (value == 1) {
                count++;
            }
        }
        SPStaticUtils.put("msg_unread_count", count);
    }

    @Override
    public boolean isItemViewType(BaseUiConversation uiConversation) {
        // Claims only PRIVATE conversations.
        return Conversation.ConversationType.PRIVATE.equals(uiConversation.mCore.getConversationType());
    }
}

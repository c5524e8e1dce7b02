// Stand-in for RongCloud's io.rong.imkit.conversationlist.provider.BaseConversationProvider (RongCloud SDK, which no
// registry serves): draws a conversation of the list (portrait, title, summary of the latest message, time, unread
// count) and opens it on click.
package io.rong.imkit.conversationlist.provider;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.Calendar;
import java.util.List;

public class BaseConversationProvider implements IViewProvider<BaseUiConversation> {

    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, final BaseUiConversation uiConversation, final int position,
                               List<BaseUiConversation> list, final IViewProviderListener<BaseUiConversation> listener) {
        String title = uiConversation.mCore.getConversationTitle();
        holder.setText(R.id.rc_conversation_title, TextUtils.isEmpty(title) ? uiConversation.mCore.getTargetId() : title);
        holder.setText(R.id.rc_conversation_content, uiConversation.mConversationContent);
        long time = uiConversation.mCore.getSentTime();
        holder.setText(R.id.rc_conversation_date, time <= 0 ? "" : formatTime(time));
        int unread = uiConversation.mCore.getUnreadMessageCount();
        holder.setVisible(R.id.rc_conversation_unread, unread > 0);
        holder.setText(R.id.rc_conversation_unread_count, unread > 99 ? "99+" : String.valueOf(unread));
        ImageView portrait = holder.getView(R.id.rc_conversation_portrait);
        String url = uiConversation.mCore.getPortraitUrl();
        if (portrait != null && !TextUtils.isEmpty(url)) {
            RongConfigCenter.featureConfig().getKitImageEngine()
                    .loadConversationListPortrait(holder.getContext(), url, portrait, uiConversation.mCore);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onViewClick(0, uiConversation);
            RouteUtils.routeToConversationActivity(holder.getContext(), uiConversation.mCore.getConversationType(),
                    uiConversation.mCore.getTargetId());
        });
        holder.itemView.setOnLongClickListener(v -> listener != null && listener.onViewLongClick(0, uiConversation));
    }

    private static String formatTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        return DateFormat.format(today ? "HH:mm" : "MM-dd", time).toString();
    }
}

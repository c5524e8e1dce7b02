// Stand-in for RongCloud's io.rong.imkit.conversation.MessageListAdapter (RongCloud SDK, which no registry serves): the
// messages of a conversation, each drawn through the provider registered for its type.
package io.rong.imkit.conversation;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.ConversationConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final int EMPTY_VIEW = -200;
    private static final int UNKNOWN_VIEW = -100;

    protected List<UiMessage> mDataList = new ArrayList<>();
    protected IViewProviderListener<UiMessage> mListener;

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        mListener = listener;
    }

    public void setDataCollection(List<UiMessage> data) {
        mDataList = data == null ? new ArrayList<UiMessage>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<UiMessage> getData() { return mDataList; }

    public boolean isEmpty() { return mDataList.isEmpty(); }

    public int getHeadersCount() { return 0; }

    public int getFootersCount() { return 0; }

    private IMessageProvider providerOf(int viewType, UiMessage item) {
        ConversationConfig config = RongConfigCenter.conversationConfig();
        if (viewType >= 0 && viewType < config.getMessageListProvider().size()) return config.getMessageListProvider().get(viewType);
        return config.findMessageProvider(item == null ? null : item.getContent());
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - getHeadersCount();
        if (index < 0 || index >= mDataList.size()) return EMPTY_VIEW;
        List<IMessageProvider> providers = RongConfigCenter.conversationConfig().getMessageListProvider();
        for (int i = 0; i < providers.size(); i++) if (providers.get(i).isItemViewType(mDataList.get(index))) return i;
        return UNKNOWN_VIEW;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) return new ViewHolder(parent.getContext(), new View(parent.getContext()));
        return providerOf(viewType, null).onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        int index = position - getHeadersCount();
        if (index < 0 || index >= mDataList.size()) return;
        UiMessage item = mDataList.get(index);
        providerOf(getItemViewType(position), item).bindViewHolder(holder, item, index, mDataList, mListener);
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + mDataList.size();
    }
}

// Stand-in for RongCloud's io.rong.imkit.conversationlist.ConversationListAdapter (RongCloud SDK, which no registry
// serves): the list of conversations, each drawn by the provider ConversationListConfig picks for it.
package io.rong.imkit.conversationlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
    protected List<BaseUiConversation> mDataList = new ArrayList<>();
    protected IViewProviderListener<BaseUiConversation> mListener;

    public void setItemClickListener(IViewProviderListener<BaseUiConversation> listener) {
        mListener = listener;
    }

    public void setDataCollection(List<BaseUiConversation> data) {
        mDataList = new ArrayList<>();
        if (data != null) for (BaseUiConversation c : data) if (c != null) mDataList.add(c);
        notifyDataSetChanged();
    }

    public List<BaseUiConversation> getData() {
        return mDataList;
    }

    private ProviderManager<BaseUiConversation> providers() {
        return RongConfigCenter.conversationListConfig().getProviderManager();
    }

    @Override
    public int getItemViewType(int position) {
        return providers().getItemViewType(mDataList.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return providers().getProvider(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BaseUiConversation item = mDataList.get(position);
        providers().getProvider(item).bindViewHolder(holder, item, position, mDataList, mListener);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}

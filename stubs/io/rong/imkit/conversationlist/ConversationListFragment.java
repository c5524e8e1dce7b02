// Stand-in for RongCloud's io.rong.imkit.conversationlist.ConversationListFragment (RongCloud SDK, which no registry
// serves): the conversation list screen (connection notice above a refreshable list) over ConversationListViewModel.
package io.rong.imkit.conversationlist;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.constant.RefreshState;

import java.util.List;

public class ConversationListFragment extends Fragment {
    protected static final int NOTICE_SHOW_DELAY_MILLIS = 4000;
    protected final String TAG = ConversationListFragment.class.getSimpleName();

    protected ConversationListAdapter mAdapter;
    protected RecyclerView mList;
    protected View mNoticeContainerView;
    protected TextView mNoticeContentTv;
    protected SmartRefreshLayout mRefreshLayout;
    protected ConversationListViewModel mConversationListViewModel;
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected int mNewState = RecyclerView.SCROLL_STATE_IDLE;
    protected boolean delayRefresh = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mNoticeContentTv = new TextView(inflater.getContext());
        mNoticeContentTv.setBackgroundColor(Color.parseColor("#FFFFF3D6"));
        mNoticeContentTv.setPadding(24, 16, 24, 16);
        mNoticeContainerView = mNoticeContentTv;
        mNoticeContainerView.setVisibility(View.GONE);
        root.addView(mNoticeContainerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRefreshLayout = new SmartRefreshLayout(inflater.getContext());
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mRefreshLayout.addView(mList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(mRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = onResolveAdapter();
        mAdapter.setItemClickListener(new IViewProviderListener<BaseUiConversation>() {
            @Override
            public void onViewClick(int clickType, BaseUiConversation data) {
            }

            // Long clicks on a conversation do nothing in this stub, unlike IMKit, whose list
            // fragment opens a menu there to pin or delete the conversation.
            @Override
            public boolean onViewLongClick(int clickType, BaseUiConversation data) {
                return false;
            }
        });
        mList.setAdapter(mAdapter);
        mRefreshLayout.attach(mList);
        mRefreshLayout.setOnRefreshListener(this::onConversationListRefresh);
        mRefreshLayout.setOnLoadMoreListener(layout -> onConversationListLoadMore());
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                mNewState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE && delayRefresh && mConversationListViewModel != null) {
                    delayRefresh = false;
                    mAdapter.setDataCollection(mConversationListViewModel.getConversationListLiveData().getValue());
                }
            }
        });
        subscribeUi();
    }

    protected ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapter();
    }

    protected void subscribeUi() {
        mConversationListViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        mConversationListViewModel.getConversationList(false, false, 0);
        mConversationListViewModel.getConversationListLiveData().observe(getViewLifecycleOwner(), (List<BaseUiConversation> list) -> {
            if (mNewState == RecyclerView.SCROLL_STATE_IDLE) mAdapter.setDataCollection(list);
            else delayRefresh = true;
        });
        mConversationListViewModel.getNoticeContentLiveData().observe(getViewLifecycleOwner(), this::updateNoticeContent);
        mConversationListViewModel.getRefreshEventLiveData().observe(getViewLifecycleOwner(), event -> {
            if (event.state == RefreshState.LoadFinish) mRefreshLayout.finishLoadMore();
            else if (event.state == RefreshState.RefreshFinish) mRefreshLayout.finishRefresh();
        });
    }

    protected void onConversationListRefresh(RefreshLayout refreshLayout) {
        if (mConversationListViewModel != null) mConversationListViewModel.getConversationList(false, true, 0);
    }

    protected void onConversationListLoadMore() {
        if (mConversationListViewModel != null) mConversationListViewModel.getConversationList(true, true, 0);
    }

    /**
     * The notice shows at once in this stub, and mHandler and NOTICE_SHOW_DELAY_MILLIS go unused,
     * unlike IMKit, which posts the showing of the notice through the handler after that delay.
     */
    protected void updateNoticeContent(NoticeContent content) {
        if (content == null || mNoticeContainerView == null) return;
        if (content.isShowNotice()) {
            mNoticeContentTv.setText(content.getContent());
            mNoticeContainerView.setVisibility(View.VISIBLE);
        } else {
            mNoticeContainerView.setVisibility(View.GONE);
        }
    }
}

// Stand-in for RongCloud's io.rong.imkit.widget.refresh.SmartRefreshLayout (RongCloud SDK, which no registry serves):
// holds the list; a pull past the top asks for a refresh, a pull past the bottom for more.
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.widget.refresh.api.RefreshLayout;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public interface OnRefreshListener {
        void onRefresh(RefreshLayout layout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(RefreshLayout layout);
    }

    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public void setOnRefreshListener(OnRefreshListener l) { refreshListener = l; }

    public void setOnLoadMoreListener(OnLoadMoreListener l) { loadMoreListener = l; }

    /** Watches the list: scrolled against its top starts a refresh, against its end a load-more. */
    public void attach(RecyclerView list) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                if (!rv.canScrollVertically(-1)) autoRefresh();
                else if (!rv.canScrollVertically(1)) autoLoadMore();
            }
        });
    }

    public void autoRefresh() {
        if (refreshing || refreshListener == null) return;
        refreshing = true;
        refreshListener.onRefresh(this);
    }

    public void autoLoadMore() {
        if (loading || loadMoreListener == null) return;
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean isRefreshing() { return refreshing; }

    @Override
    public boolean isLoading() { return loading; }
}

// Stand-in for RongCloud's io.rong.imkit.widget.refresh.api.RefreshLayout (RongCloud SDK, which no registry serves).
package io.rong.imkit.widget.refresh.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}

// Stand-in for RongCloud's io.rong.imkit.widget.refresh.constant.RefreshState (RongCloud SDK, which no registry serves).
package io.rong.imkit.widget.refresh.constant;

public enum RefreshState {
    None, PullDownToRefresh, Refreshing, RefreshFinish, Loading, LoadFinish
}

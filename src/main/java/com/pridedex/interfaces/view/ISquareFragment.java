/*
 * Callbacks for the square screen: refresh and load-more results for the full list and for the
 * user's own list, each with success and a message, plus a seeking-info result.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.ZhengHunEntity;

import java.util.List;

public interface ISquareFragment extends IBaseView {
    void onRefreshComplete(List<ZhengHunEntity.DataBean.ListBean> list, boolean success, String message);
    void onLoadMoreComplete(List<ZhengHunEntity.DataBean.ListBean> list, boolean success, String message);
    void onMyMarriageRefreshComplete(List<ZhengHunEntity.DataBean.ListBean> list, boolean success, String message);
    void onMyMarriageLoadMoreComplete(List<ZhengHunEntity.DataBean.ListBean> list, boolean success, String message);
    void onMarriageSeekingInfo(boolean success, String message);
}

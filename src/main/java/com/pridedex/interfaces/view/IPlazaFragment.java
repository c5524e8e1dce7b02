/*
 * Declares square-feed callbacks for an IBaseView implementer. They cover a tab switch, an int
 * DianZan refresh, a FriendCircleEntity, moment refresh, load-more and delete results, like
 * results, comments and stranger-hi outcomes. Moment lists may be null, and every error string is
 * non-null.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.FriendCircleEntity;
import com.pridedex.interfaces.entities.MomentEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPlazaFragment extends IBaseView {

    void onSwitchTab();

    /**
     * Takes a bare int whose meaning is set by the caller.
     */
    void onDianZanRefreshList(int result);

    void onSendFriendCircle(@NotNull FriendCircleEntity result);

    /**
     * 第一次收到数据
     **/

    void onRefreshComplete(@Nullable List<MomentEntity> result,boolean success,@NotNull String error);

    /**
     * 上拉刷新数据
     **/

    void onLoadMoreComplete(@Nullable List<MomentEntity> result,boolean success,@NotNull String error);

    void onDeleteComplete(boolean success,@NotNull String error);

    void onDynamicLike(@Nullable Boolean error);

    /**
     * commentId is non-null even when code reports a failure, so it may be empty rather than
     * absent.
     */
    void onDynamicComment(int code,@NotNull String commentId,@NotNull String error);

    void onStrangerHi(int code,@NotNull String msg);

}

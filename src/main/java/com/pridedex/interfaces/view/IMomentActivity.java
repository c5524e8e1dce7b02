/*
 * Declares moment-list callbacks for an IBaseView implementer: refresh, load-more and delete
 * results.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.MomentEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IMomentActivity extends IBaseView {

    /**
     * The list may be null, but error is non-null, so check success and the list before reading
     * items.
     */
    void onRefreshComplete(@Nullable List<MomentEntity> result,boolean success,@NotNull String error);

    void onLoadMoreComplete(@Nullable List<MomentEntity> result,boolean success,@NotNull String error);

    void onDeleteComplete(boolean success,@NotNull String error);

}

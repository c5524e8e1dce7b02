/*
 * IBaseView callbacks for a story list: an onSpotFabulous result with a nullable StoryUpEntity at
 * an int position, plus refresh and load-more results.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.StoryEntity;
import com.pridedex.interfaces.entities.StoryUpEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IDelistingDateFragment extends IBaseView {
    void onSpotFabulous(@Nullable StoryUpEntity data, int position, boolean success, @NotNull String message);
    /**
     * The list is nullable; both list callbacks also pass the refresh flag and a non-null error
     * string.
     */
    void onRefreshComplete(@Nullable List<StoryEntity.DataBean.ListBean> list, boolean refresh, @NotNull String err);
    void onLoadMoreComplete(@Nullable List<StoryEntity.DataBean.ListBean> list, boolean refresh, @NotNull String err);

}

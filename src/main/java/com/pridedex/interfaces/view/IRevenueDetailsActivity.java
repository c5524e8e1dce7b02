/*
 * Declares revenue callbacks for an IBaseView implementer: an earning type result and two non-null
 * EarningEntity list deliveries.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.EarningEntity;
import com.pridedex.interfaces.entities.EarningTypeEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IRevenueDetailsActivity extends IBaseView{

    /**
     * The message comes first and the entity may be null, the reverse of the order used by the
     * settings callbacks.
     */
    void onEarningTypeResponse(@NotNull String msg,@Nullable EarningTypeEntity result);

    void onEarningDetailResponse(@NotNull List<EarningEntity> result);

    void onMoreEarningDetailResponse(@NotNull List<EarningEntity> result);

}

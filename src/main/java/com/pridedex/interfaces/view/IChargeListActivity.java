/*
 * IBaseView callbacks delivering ChargeEntity lists, as an initial and an additional list, plus a
 * withdraw result.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.ChargeEntity;
import com.pridedex.interfaces.entities.WithdrawEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IChargeListActivity extends IBaseView {
    void onListResponse(@NotNull List<ChargeEntity> list);
    /**
     * WithdrawEntity is nullable while errMsg is not, so check the entity before reading it.
     */
    void onResponseWithdraw(boolean b, @Nullable WithdrawEntity withdrawEntity, @NotNull String errMsg);
    void onMoreListResponse(@NotNull List<ChargeEntity> list);
}

/*
 * IBaseView callbacks for settled income detail: each record kind (gift, chat, bonus, ChargeEntity
 * history, TotalNotFrozenEntity and UnfrozenEntity) has an initial and an additional callback,
 * each taking a non-null list.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.BonusEntity;
import com.pridedex.interfaces.entities.ChargeEntity;
import com.pridedex.interfaces.entities.DeptEntity;
import com.pridedex.interfaces.entities.TotalNotFrozenEntity;
import com.pridedex.interfaces.entities.UnfrozenEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IIncomeInfoDetailSettledActivity extends IBaseView {
    /**
     * Only the gift pair also carries a non-null error string beside its list.
     */
    void onGiftResponse(@NotNull String errMsg, @NotNull List<DeptEntity> list);
    void onChatResponse(@NotNull List<DeptEntity> list);
    void onBonusResponse(@NotNull List<BonusEntity> list);
    void onMoreGiftResponse(@NotNull String errMsg, @NotNull List<DeptEntity> list);
    void onMoreChatResponse(@NotNull List<DeptEntity> list);
    void onMoreBonusResponse(@NotNull List<BonusEntity> list);
    /**
     * History uses ChargeEntity, the same type as the lists in IChargeListActivity.
     */
    void onHistoryResponse(@NotNull List<ChargeEntity> list);
    void onMoreHistoryResponse(@NotNull List<ChargeEntity> list);
    void onNotFreezeResponse(@NotNull List<TotalNotFrozenEntity> list);
    void onMoreNotFreezeResponse(@NotNull List<TotalNotFrozenEntity> list);
    void onDayNotFreezeResponse(@NotNull List<UnfrozenEntity> list);
    void onMoreDayNotFreezeResponse(@NotNull List<UnfrozenEntity> list);
}

/*
 * Two IBaseView callbacks: an exchange result with a boxed Boolean and a message, and a withdraw
 * result.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.WithdrawEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IExchangeCrystalActivity extends IBaseView {
    void onExchange(@Nullable Boolean aBoolean, @NotNull String s);
    /**
     * Unlike the other withdraw callbacks, errMsg here is nullable.
     */
    void onResponseWithdraw(boolean b, @Nullable WithdrawEntity withdrawEntity, @Nullable String errMsg);
}

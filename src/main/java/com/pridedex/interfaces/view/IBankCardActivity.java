/*
 * IBaseView callbacks: a bank-card result with a nullable BankCardEntity and non-null error text,
 * a bind call taking a nullable string, and a completion signal.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.BankCardEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IBankCardActivity extends IBaseView {
    void onBankCardResponse(boolean b, @Nullable BankCardEntity bankCardEntity, @NotNull String errMsg);

    void bindBankCard(@Nullable String request);
    void onUpdateComplete();
}

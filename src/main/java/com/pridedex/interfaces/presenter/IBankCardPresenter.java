/*
 * Two no-argument void requests, plus bind and update calls that each take a non-null
 * BankCardEntity. None of them returns data to the caller.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.BankCardEntity;

import org.jetbrains.annotations.NotNull;

public interface IBankCardPresenter extends IBasePresenter {

    void getBankCardList();

    void getBankCard();

    void bindBankCard(@NotNull BankCardEntity entity);

    void updateBankCard(@NotNull BankCardEntity entity);
}

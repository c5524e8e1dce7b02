/*
 * Fourteen void calls in seven pairs, each request method matched by a requestMore variant. Only
 * the day-not-freeze pair takes an argument, a non-null date string that both halves of the pair
 * accept.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IIncomeInfoDetailSettledPresenter extends IBasePresenter{
    void requestFreeze();

    void requestMoreFreeze();

    void requestNotFreeze();

    void requestMoreNotFreeze();

    void requestHistory();

    void requestMoreHistory();

    void requestBonus();

    void requestMoreBonus();

    void requestChat();

    void requestMoreChat();

    void requestGift();

    void requestMoreGift();

    void requestDayNotFreeze(@NotNull String date);

    void requestMoreDayNotFreeze(@NotNull String date);
}

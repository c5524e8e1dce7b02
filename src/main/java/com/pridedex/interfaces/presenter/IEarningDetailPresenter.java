/*
 * requestEarningType takes nothing. The detail and more-detail calls share filter and date
 * strings, with the date passed as text rather than a date type.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IEarningDetailPresenter extends IBasePresenter {

    void requestEarningType();

    void requestEarningDetail(@NotNull String filter, @NotNull String date);

    void requestMoreEarningDetail(@NotNull String filter, @NotNull String date);
}

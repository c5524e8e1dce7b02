/*
 * Presenter contract with four void methods. Each takes a single client_id annotated @Nullable, so
 * implementations must accept null.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.Nullable;

public interface IVideoBusyPresenter extends IBasePresenter {

    void getShortVideo(@Nullable String client_id);

    void sendVirtualHangUp(@Nullable String client_id);

    void getName(@Nullable String client_id);

    void getCharge(@Nullable String client_id);

}

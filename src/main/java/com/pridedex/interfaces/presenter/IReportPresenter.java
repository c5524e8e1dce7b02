/*
 * Single void method taking a @NotNull message and a @NotNull client_id, with the message first.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IReportPresenter extends IBasePresenter {

    void submit(@NotNull String msg, @NotNull String client_id);

}

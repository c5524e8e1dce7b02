/*
 * Mostly void requests. getClient is the one member that returns a value, a User marked @NotNull,
 * so callers need no null check.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.User;

import org.jetbrains.annotations.NotNull;

public interface ICertifyPresenter extends IBasePresenter {
    void refreshClient();

    void wxCertify(@NotNull String code);

    void getCertifyStatus();

    @NotNull
    User getClient();

    void wxBind();

    void checkAlipayCertify(@NotNull String bizId);
}

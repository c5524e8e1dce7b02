/*
 * One void call taking two non-null URL strings, obverse first and reverse second.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IIdCardCertifyPresenter extends IBasePresenter {
    void uploadIdCard(@NotNull String obverseUrl, @NotNull String reverseUrl);
}

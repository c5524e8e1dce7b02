/*
 * One void call taking four non-null strings. Callers must pass them in the declared order,
 * because swapped strings still compile.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IAlipayCertifyPresenter extends IBasePresenter {
    void getAlipayCertify(@NotNull String realname, @NotNull String cardNo, @NotNull String account, @NotNull String picUrl);
}

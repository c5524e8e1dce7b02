/*
 * One void request whose client argument is a non-null String, not an entity.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IGuardListPresenter extends IBasePresenter {

    void requestGuard(@NotNull String client);
}

/*
 * Extends IBasePresenter with two void requests and getUnreadNum, the only member that returns a
 * value directly.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IAddressListPresenter extends IBasePresenter {

    void requestContact(boolean refresh);

    void deleteFriend(@NotNull String toId);

    int getUnreadNum();
}

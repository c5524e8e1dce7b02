/*
 * Five no-argument void requests; refreshClientMore sits beside refreshClient without any page
 * argument.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

public interface IInvitePresenter extends IBasePresenter {

    void getSettings();

    void requestInviteUrl();

    void requestInviteList();

    void refreshClient();
    void refreshClientMore();
}

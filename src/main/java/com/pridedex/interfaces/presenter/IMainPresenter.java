/*
 * Five void calls; rongyunConnect is the only one with an argument, a non-null token string.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IMainPresenter extends IBasePresenter {
    void requestSetting();
    void updateUnRead();

    void rongyunConnect(@NotNull String token);

    void uploadLog();

    void logout();
}

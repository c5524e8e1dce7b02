/*
 * getLikeList and getMoreLikeList share a type string and an isFirst flag. The remaining calls
 * take non-null ids, and the two contact calls also need a Context.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ILikePresenter extends IBasePresenter {
    void getLikeList(@NotNull String type, boolean isFirst);

    void getMoreLikeList(@NotNull String type, boolean isFirst);

    void checkConsumption(@NotNull String subject, @NotNull String target);

    void smsContact(@NotNull Context context, @NotNull String id);

    void videoContact(@NotNull Context context, @NotNull String id);

    void strangerHi(@NotNull String targetId);
}

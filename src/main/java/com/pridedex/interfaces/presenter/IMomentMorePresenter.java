/*
 * Presenter contract extending IBasePresenter for actions keyed by moment or user id strings.
 * Every method returns void, so results must reach the caller some other way than a return value.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IMomentMorePresenter extends IBasePresenter {
    void strangerHi(@NotNull String momentId);

    void dynamicLike(@NotNull String momentId);

    void smsContact(@NotNull Context context, @NotNull String userId);

    void refreshMoment(@NotNull String userId);

    void loadMoreMoment(@NotNull String userId, int page);

    void dynamicComment(@NotNull String momentId, @Nullable String replyId, @NotNull String content);

    void deleteMoment(@NotNull String momentId);
}

/*
 * Presenter contract extending IBasePresenter with six void methods. The contact methods take a
 * Context plus a whole ClientEntity, while getClient takes only a user id string.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.ClientEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPhotoPreviewPresenter extends IBasePresenter {

    void videoContact(@NotNull Context context, @NotNull ClientEntity client);

    void getClient(@NotNull String userId);

    void dynamicLike(@NotNull String momentId);

    void smsContact(@NotNull Context context, @NotNull ClientEntity client);

    /**
     * replyId may be null, but momentId and content may not.
     */
    void dynamicComment(@NotNull String momentId, @Nullable String replyId, @NotNull String content);

    /**
     * 打招呼
     */
    void strangerHi(@NotNull String animoji_id);

}

/*
 * Presenter contract extending IBasePresenter with eight void methods. strangerHi, videoContact,
 * smsContact, getClient and dynamicLike have exactly the same signatures as in
 * IPhotoPreviewPresenter.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.ClientEntity;

import org.jetbrains.annotations.NotNull;

public interface IVideoPlayPresenter extends IBasePresenter {

    void videoCardStatus(@NotNull String user_id);

    void videoInteraction(@NotNull String user_id, int status, @NotNull String content);

    void strangerHi(@NotNull String animoji_id);

    void videoContact(@NotNull Context context, @NotNull ClientEntity client);

    void smsContact(@NotNull Context context, @NotNull ClientEntity client);

    void getClient(@NotNull String userId);

    void dynamicLike(@NotNull String momentId);

    void deleteShortVideo(@NotNull String video_id);

}

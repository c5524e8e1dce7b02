/*
 * Presenter contract extending IBasePresenter with six void methods, keyed by string ids and local
 * file paths.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IShortVideoPresenter extends IBasePresenter {

    /**
     * Takes the same video path, image path and long duration as uploadCoverAndVideo, plus a
     * leading Context.
     */
    void uploadShortVideo(@NotNull Context context, @NotNull String videoPath, @NotNull String imagePath, long duration);

    void deleteShortVideo(@NotNull String video_id);

    /**
     * Shares its exact signature with getMoreShortVideo: a user_id followed by a last_id.
     */
    void getShortVideo(@NotNull String user_id, @NotNull String last_id);

    void getMoreShortVideo(@NotNull String user_id, @NotNull String last_id);

    void uploadCoverAndVideo(@NotNull String videoPath, @NotNull String imagePath, long duration);

    void uploadPhoto(@NotNull String absolutePath);

}

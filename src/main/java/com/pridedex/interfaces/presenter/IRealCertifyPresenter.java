/*
 * Presenter contract with three void upload methods: a video from a Context and a LocalMedia, a
 * photo by absolute path, and a pair of photo and video paths.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IRealCertifyPresenter extends IBasePresenter {

    void uploadVideo(@NotNull Context context, @NotNull LocalMedia item);

    void uploadPhoto(@NotNull String absolutePath);

    void uploadPhotoAndVideo(@NotNull String photoPath, @NotNull String videoPath);

}

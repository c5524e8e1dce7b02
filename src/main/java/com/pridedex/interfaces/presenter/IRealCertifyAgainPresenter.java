/*
 * Presenter contract extending IBasePresenter. It has the same three upload signatures as
 * IRealCertifyPresenter and adds getCertifyUrl and uploadAvatar.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.pridedex.interfaces.base.IBasePresenter;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface IRealCertifyAgainPresenter extends IBasePresenter {

    @NotNull
    String getCertifyUrl(@NotNull String identity);

    void uploadVideo(@NotNull Context context, @NotNull LocalMedia media);

    void uploadPhoto(@NotNull String absolutePath);

    void uploadPhotoAndVideo(@NotNull String photoPath, @NotNull String videoPath);

    void uploadAvatar(@NotNull File avatar);

}

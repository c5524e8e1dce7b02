/*
 * Nine void calls covering invitation codes, nickname, photo and video uploads, customer service
 * and submission. submitInfo is overloaded, with one form taking a File and one without.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.pridedex.interfaces.base.IBasePresenter;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface IInfoEntryPresenter extends IBasePresenter {

    void checkInvitationCode(@NotNull String invitationCode);

    void getInvitationCode();

    void getNickname();

    /**
     * age is passed separately from birthday, so nothing here ties the two together; f and url are
     * both required.
     */
    void submitInfo(int gender, @NotNull String nickname, @NotNull String birthday, int age, @NotNull File f, @NotNull String url);

    void uploadPhoto(@NotNull String filePath);

    void uploadVideo(@NotNull Context context, @NotNull LocalMedia media);

    void customerService(@NotNull Context context);

    void uploadPhotoAndVideo(@NotNull String photo, @NotNull String video);

    /**
     * Same leading arguments as the File overload, minus f; overload resolution picks this form
     * when no File is passed.
     */
    void submitInfo(int gender, @NotNull String nickname, @NotNull String birthday, int age, @NotNull String url);
}

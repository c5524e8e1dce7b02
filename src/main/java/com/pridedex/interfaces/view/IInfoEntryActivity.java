/*
 * Declares the info-entry callbacks for an IBaseView implementer. They range from no-argument
 * signals for a missing avatar or nickname to registration results that each carry a success flag
 * and two non-null strings.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;

public interface IInfoEntryActivity extends IBaseView {

    void noAvatar();

    void noNickname();

    void onInvitationCode(boolean result);

    void onInvitationCodeResponse(@NotNull String result);

    void onRandomNickname(@NotNull String result);

    void updateInfo(int result);

    void onUploadAvatar(boolean success,@NotNull String result);

    /**
     * onZipping carries no data, while onZippingComplete adds a success flag.
     */
    void onZipping();

    void onZippingComplete(boolean success);

    void onImageRegistered(boolean success,@NotNull String result,@NotNull String code);

    void onVideoRegistered(boolean success,@NotNull String result,@NotNull String code);

    void onPhotoVideoComplete(boolean success,@NotNull String url);

}

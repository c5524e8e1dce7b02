/*
 * Declares authentication callbacks for an IBaseView implementer. The zipping, registration and
 * completion methods have the same signatures as in IInfoEntryActivity, so one implementation
 * pattern fits both.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;

public interface IRealPersonAuthenticationActivity extends IBaseView {

    void onZipping();

    void onZippingComplete(boolean result);

    void onImageRegistered(boolean success, @NotNull String result, @NotNull String code);

    void onVideoRegistered(boolean success, @NotNull String result, @NotNull String code);

    void onPhotoVideoComplete(boolean success, @NotNull String result);

}

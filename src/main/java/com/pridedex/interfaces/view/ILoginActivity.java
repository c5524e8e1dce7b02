/*
 * Declares login-flow callbacks for an IBaseView implementer. Some take no argument, like
 * startWxLogin and onAppVersionPermission; others carry ints, booleans, a TemporaryTokenEntity,
 * version or response strings, and a settings result.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.SettingsResponse;
import com.pridedex.interfaces.entities.TemporaryTokenEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ILoginActivity extends IBaseView {

    void startWxLogin();

    void updateInfo(int result);

    void getNicknameAndSubmitResponse(boolean result);

    void updateInfoForRegister(int result);

    void onLoginSuccess(boolean result);

    void onTemporaryToken(@NotNull TemporaryTokenEntity result);

    void onAppVersionNumber(@NotNull String result);

    /**
     * As in the other onSettingsResponse callbacks, the SettingsResponse may be null while code is
     * non-null.
     */
    void onSettingsResponse(boolean success, @Nullable SettingsResponse result, @NotNull String code);

    void onAppVersionPermission();

    void loginResponse(@NotNull String result);

    void requestCodeResponse(boolean success,@NotNull String code);
}

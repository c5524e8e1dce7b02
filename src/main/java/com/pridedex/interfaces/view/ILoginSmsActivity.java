/*
 * Declares SMS login callbacks; it does not extend IBaseView, so an implementer gets no base view
 * methods from it.
 */
package com.pridedex.interfaces.view;

import org.jetbrains.annotations.NotNull;

public interface ILoginSmsActivity {
    void updateInfo(int result);

    void getNicknameAndSubmitResponse(boolean result);

    void requestLoginSmsResponse(boolean success, @NotNull String message);

    void onLoginSmsSuccess();

    void loginSmsResponse(@NotNull String result);
}

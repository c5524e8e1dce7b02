/*
 * Callbacks without IBaseView: a no-client signal, a client result with an int gameStatus and a
 * nullable ClientEntity, and toast.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.entities.ClientEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IExitPopup {
    void onNoClientResponse();
    void onClientResponse(int gameStatus, @Nullable ClientEntity clientEntity);
    void toast(@NotNull String s);
}

/*
 * Presenter contract extending IBasePresenter with twelve void methods. Most take @NotNull ids or
 * tokens; getShortVideo alone accepts a @Nullable client_id.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.ClientEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ISingleCallPresenter extends IBasePresenter {

    void startVideo(@NotNull String token, @NotNull String clientToken, @NotNull String auth);

    void startAudio(@NotNull String token, @NotNull String clientToken, @NotNull String auth);

    void requestIsHasVideoAuth(@NotNull String client_id);

    void getCallDuration(@NotNull String client_id);

    void like(@NotNull ClientEntity entity);

    /**
     * The audio and video disconnect methods both take a userId followed by an isActive boolean.
     */
    void activeDisconnectAudio(@NotNull String userId, boolean isActive);

    void activeDisconnectVideo(@NotNull String userId, boolean isActive);

    void getShortVideo(@Nullable String client_id);

    /**
     * Pairs a type string and an id with an int status.
     */
    void videoPrivacy(@NotNull String type, @NotNull String id, int status);

    void checkConsumption(@NotNull String clientId, @NotNull String videoId);

    void getClient(@NotNull String clientId);

    void freeVideo(@NotNull String client_id);

}

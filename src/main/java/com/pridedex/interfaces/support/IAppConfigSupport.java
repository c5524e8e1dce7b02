/*
 * Gives access to the app settings, both the locally cached copy and a fetch from the server.
 */
package com.pridedex.interfaces.support;

import com.pridedex.interfaces.callback.IBaseCallback;
import com.pridedex.interfaces.entities.SettingsResponse;

import org.jetbrains.annotations.Nullable;

public interface IAppConfigSupport {
    /**
     * 本地缓存的设置，未取过时为null
     */
    @Nullable
    SettingsResponse getSettingFromLocal();

    /**
     * 从服务器获取设置（已缓存时直接回调）
     */
    void getSettingFromRemote(@Nullable IBaseCallback<SettingsResponse> callback);

    /**
     * Fetches with a null callback, so no one is notified of the result.
     */
    default void getSettingFromRemote() {
        getSettingFromRemote(null);
    }
}

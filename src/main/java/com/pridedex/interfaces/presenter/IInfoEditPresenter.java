/*
 * Ten void operations. Four take no arguments, two updates take non-null wildcard maps, the avatar
 * upload takes a File, and three lookups are keyed by a userId string.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import java.io.File;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface IInfoEditPresenter extends IBasePresenter {

    void requestClient();

    void requestProfile();

    void updateClient(@NotNull Map<String, ?> params);

    void uploadAvatar(@NotNull File file);

    void updateProfile(@NotNull Map<String, ?> params);

    void getTaskNovice();

    /**
     * isTaskNovice returns void, not boolean.
     */
    void isTaskNovice();

    void getVoiceAutographStatus(@NotNull String userId);

    void getShortVideo(@NotNull String userId);

    void getAlbum(@NotNull String userId);

}

/*
 * Declares twenty-one void operations against another user, most keyed by a non-null toId or
 * targetId string. A few take a ClientEntity, a Context or a report payload instead, and none
 * returns a value.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.ClientEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IConversationPresenter extends IBasePresenter {
    void addFriend(@NotNull ClientEntity client, @NotNull String applyTitle);

    void getWechatStatus(@NotNull String toId);

    void getTips(@NotNull String targetId);

    void getClose(@NotNull String targetId);

    /**
     * Despite the parameter name, this takes a full ClientEntity, not an id string.
     */
    void like(@NotNull ClientEntity targetId);

    void getRelation(@NotNull String toId);

    void getFriendshipDeclaration();

    void getShortVideo(@NotNull String toId);

    void joinBlacklist(@NotNull String targetId);

    void setRemarksName(@Nullable String remarksName, @NotNull String toId);

    void checkConsumption(@NotNull String subject, @NotNull String target);

    void valentineCheckEnable();

    void smsContact(@NotNull Context context, @NotNull String id);

    void getTargetClient(@NotNull String toId);

    void getAvatarFrame();

    void removeBlacklist(@NotNull String targetId);

    void addBlackList(@NotNull String targetId);

    void checkFriend(@NotNull String toId);

    /**
     * Takes five non-null arguments, four of them strings in a fixed order; data is a list of
     * picture-library LocalMedia items.
     */
    void submitReport(@NotNull String type, @NotNull String content, @NotNull List<LocalMedia> data, @NotNull String number, @NotNull String toId);

    void getIntimacy(@NotNull String toId);

    void getSettings();
}

/*
 * Declares ten void operations aimed at one other user, most keyed by a non-null id string.
 * videoContact and audioContact instead take a Context plus a whole ClientEntity, and sendGift
 * also takes a ChatGiftEntity.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.ChatGiftEntity;
import com.pridedex.interfaces.entities.ClientEntity;

import org.jetbrains.annotations.NotNull;

public interface IConverFragmentPresenter extends IBasePresenter {
    void getClient(@NotNull String toid);

    void getTips(@NotNull String targetId);

    void harass(@NotNull String targetId);

    void getAlbum(@NotNull String targetId);

    void checkConsumption(@NotNull String subject, @NotNull String target);

    void videoContact(@NotNull Context context, @NotNull ClientEntity client);

    void audioContact(@NotNull Context context, @NotNull ClientEntity client);

    void freeVideo(@NotNull String targetId);

    void refreshClient();

    /**
     * giftId travels as a separate int alongside the ChatGiftEntity, so the caller supplies both.
     */
    void sendGift(@NotNull String targetId, int giftId, @NotNull ChatGiftEntity gift);
}

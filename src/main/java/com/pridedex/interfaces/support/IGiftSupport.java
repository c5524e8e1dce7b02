/*
 * Declares gift operations: loading the gift list, optionally forced, and sending a gift to a
 * target id.
 */
package com.pridedex.interfaces.support;

import com.pridedex.interfaces.entities.GiftEntity;

import org.jetbrains.annotations.NotNull;

/**
 * describe Gift 支持
 */
public interface IGiftSupport {
    void requestGift(boolean forceRefresh);

    void sendGift(@NotNull GiftEntity entity, @NotNull String targetId, int sendType);
}

/*
 * Callback contract for reports of network type changes and connectivity changes.
 */
package com.pridedex.base.utils.network;

import org.jetbrains.annotations.NotNull;

public interface NetworkStateChangeListener {
    void networkTypeChange(@NotNull NetworkTypeEnum typeEnum);

    void networkConnectChange(boolean connect);
}

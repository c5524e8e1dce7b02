/*
 * One toast callback taking a non-null string, without extending IBaseView.
 */
package com.pridedex.interfaces.view;

import org.jetbrains.annotations.NotNull;

public interface IAudioPopup {
    void toast(@NotNull String s);
}

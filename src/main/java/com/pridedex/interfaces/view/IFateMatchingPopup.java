/*
 * One toast callback taking a non-null message; no IBaseView parent.
 */
package com.pridedex.interfaces.view;

import org.jetbrains.annotations.NotNull;

public interface IFateMatchingPopup {
    void toast(@NotNull String msg);
}

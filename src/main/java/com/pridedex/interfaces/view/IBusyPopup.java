/*
 * Two callbacks taking nullable values, a name string and a boxed Boolean.
 */
package com.pridedex.interfaces.view;

import org.jetbrains.annotations.Nullable;

public interface IBusyPopup {
    void onResponseName(@Nullable String name);
    void onResponseOffline(@Nullable Boolean isSuccess);
}

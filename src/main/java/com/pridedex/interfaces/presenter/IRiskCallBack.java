/*
 * Callback contract exposing two @NotNull strings, a token and a result code.
 */
package com.pridedex.interfaces.presenter;

import org.jetbrains.annotations.NotNull;

public interface IRiskCallBack {
    @NotNull
    String getToken();

    @NotNull
    String getResultCode();
}

/*
 * Receives a risk result as an integer code plus a non-null result string.
 */
package com.pridedex.interfaces.support;

import org.jetbrains.annotations.NotNull;

public interface IRiskCallBack {
    void getResult(int code,@NotNull String result);
}

/*
 * Generic result callback whose failure path receives a non-null Exception rather than a message.
 */
package com.pridedex.interfaces.callback;

import org.jetbrains.annotations.NotNull;

public interface ICallback<T> {
    void onSuccess(T result);
    void onError(@NotNull Exception e);
}

/*
 * Generic asynchronous result callback whose failure path passes only a message, which may be
 * null.
 */
package com.pridedex.interfaces.callback;

import org.jetbrains.annotations.Nullable;

public interface IBaseCallback<T> {
    void onSuccess(T result);

    void onFailed(@Nullable String message);
}

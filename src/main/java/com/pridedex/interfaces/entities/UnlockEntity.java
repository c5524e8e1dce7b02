/*
 * Response model with an int code, a nullable message and an untyped data payload.
 */
package com.pridedex.interfaces.entities;

import org.jetbrains.annotations.Nullable;

public final class UnlockEntity {
    private int code;
    @Nullable
    private String message;
    /**
     * Typed as Object, so readers must check the runtime type before casting.
     */
    @Nullable
    private Object data;

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final Object getData() {
        return this.data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(@Nullable Object data) {
        this.data = data;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }
}

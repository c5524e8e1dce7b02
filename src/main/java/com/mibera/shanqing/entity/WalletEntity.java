/*
 * Holds a response with an untyped data payload, a message and an int code. Because data is
 * declared as Object, callers must check its runtime type before casting. Unset fields read as
 * null or 0.
 */
package com.mibera.shanqing.entity;

import org.jetbrains.annotations.Nullable;

public final class WalletEntity {
    @Nullable
    private Object data;

    @Nullable
    private String message;

    private int code;


    @Nullable
    public final Object getData() {
        return this.data;
    }


    public final void setData(@Nullable Object data) {
        this.data = data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }


    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }


    public final void setCode(int code) {
        this.code = code;
    }
}

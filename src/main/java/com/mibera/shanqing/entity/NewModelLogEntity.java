/*
 * Holds a response whose payload is a single String data field, next to a message and an int code.
 * The accessors store and return values unchanged, and the strings read as null until set.
 */
package com.mibera.shanqing.entity;

import org.jetbrains.annotations.Nullable;

public final class NewModelLogEntity {
    @Nullable
    private String data;

    @Nullable
    private String message;

    private int code;


    @Nullable
    public final String getData() {
        return this.data;
    }


    public final void setData(@Nullable String data) {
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

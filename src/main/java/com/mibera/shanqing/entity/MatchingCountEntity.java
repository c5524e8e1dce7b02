/*
 * Holds a response with a code, a message and a single int data value, each read and written by
 * plain accessors. message stays null and the ints stay 0 until set.
 */
package com.mibera.shanqing.entity;

import org.jetbrains.annotations.Nullable;

public final class MatchingCountEntity {
    @Nullable
    private String message;

    private int data;

    private int code;


    @Nullable
    public final String getMessage() {
        return this.message;
    }


    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final int getData() {
        return this.data;
    }


    public final void setData(int data) {
        this.data = data;
    }

    public final int getCode() {
        return this.code;
    }


    public final void setCode(int code) {
        this.code = code;
    }
}

/*
 * Generic response wrapper holding a code, a success flag, a message and a payload of type T, each
 * set and read through plain accessors.
 */
package com.pridedex.interfaces.entities.base;

import org.jetbrains.annotations.Nullable;

/**
 * Body of every WebApi response: {"code": int, "success": bool, "message": string, "data": T or null}.
 */
public class BaseResponseEntity<T> {
    private int code;
    /**
     * Kept apart from code; nothing here ties the two together, so they can disagree.
     */
    private boolean success;
    @Nullable
    private String message;
    /**
     * Null until setData is called, so getData can return null.
     */
    @Nullable
    private T data;

    public BaseResponseEntity() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(@Nullable T data) {
        this.data = data;
    }
}

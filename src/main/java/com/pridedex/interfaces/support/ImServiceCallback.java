/*
 * Generic one-method callback that hands a value of type T to its receiver.
 */
package com.pridedex.interfaces.support;

public interface ImServiceCallback<T> {
    void onCallback(T data);
}

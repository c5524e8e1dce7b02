/*
 * Lifecycle contract for a presenter, which is created and destroyed with an untyped extras
 * object.
 */
package com.pridedex.interfaces.base;

public interface IBasePresenter {
    void onCreate(Object extras);

    void onDestroy(Object extras);
}

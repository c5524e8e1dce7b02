/*
 * Turntable popup callback; only a toast message is passed back.
 */
package com.pridedex.interfaces.view;

public interface ITurntablePopup {
    void toast(String message);
}

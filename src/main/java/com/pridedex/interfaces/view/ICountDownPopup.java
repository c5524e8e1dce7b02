/*
 * A single parameterless hang-up callback, with no IBaseView parent.
 */
package com.pridedex.interfaces.view;

public interface ICountDownPopup {
    void onHangUp();
}

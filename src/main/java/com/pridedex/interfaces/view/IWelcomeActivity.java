/*
 * Single callback telling the welcome screen to move on to the next activity.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;

public interface IWelcomeActivity extends IBaseView {
    void intoActivity();
}

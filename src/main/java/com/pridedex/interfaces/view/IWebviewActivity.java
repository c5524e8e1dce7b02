/*
 * Single callback telling a web view screen to turn off its loading state.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;

public interface IWebviewActivity extends IBaseView {
    void onOffLoading();
}

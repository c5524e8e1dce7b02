/*
 * Declares moment-posting callbacks for an IBaseView implementer: zipping signals, an upload
 * signal and a completion flag with a non-null moment string.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;

public interface IMomentPostActivity extends IBaseView {

    void uploadComplete(boolean succeed, @NotNull String moment);

    void onZipping();

    void onZippingComplete();

    void onUploadMoment();

}

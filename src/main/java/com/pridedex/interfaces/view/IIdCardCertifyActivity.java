/*
 * View callback that reports a boolean outcome together with a non-null error message.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;

public interface IIdCardCertifyActivity extends IBaseView {
    void onComplete(boolean b, @NotNull String errMsg);
}

/*
 * One IBaseView callback carrying a boolean, a nullable AlipayCertifiedEntity and a non-null error
 * message string.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.AlipayCertifiedEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IAlipayCertifyActivity extends IBaseView {
    void onAlipayCertify(boolean b, @Nullable AlipayCertifiedEntity certifiedEntity, @NotNull String errMsg);
}

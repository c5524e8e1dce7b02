/*
 * IBaseView callbacks: a non-null CertifyStatusEntity update, two parameterless change signals,
 * and the bindWx and bindPhone flags, passed together or one at a time.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.CertifyStatusEntity;

import org.jetbrains.annotations.NotNull;

public interface ICertifyActivity extends IBaseView {
    void onStatusChanged(@NotNull CertifyStatusEntity entity);
    void onPhoneChanged();
    void onCertifyComplete(boolean bindWx, boolean bindPhone);
    void onClientDataChanged();
    void onBindPhone(boolean bindPhone);
    void onBindWx(boolean bindWx);
}

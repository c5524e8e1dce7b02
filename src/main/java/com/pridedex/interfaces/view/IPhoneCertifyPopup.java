/*
 * Declares phone-certify popup callbacks without IBaseView: a code-input signal, a MissionEntity
 * list and a toast string.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.entities.MissionEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IPhoneCertifyPopup {
    void onInputCode();

    void onCodeResponse(@NotNull List<MissionEntity> result);

    void toast(@NotNull String result);
}

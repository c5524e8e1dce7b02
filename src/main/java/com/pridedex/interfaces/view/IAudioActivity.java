/*
 * One IBaseView callback that receives a non-null URL string.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;

public interface IAudioActivity extends IBaseView {
    void onAudioResponse(@NotNull String url);
}

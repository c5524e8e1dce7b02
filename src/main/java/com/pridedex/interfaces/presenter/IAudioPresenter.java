/*
 * Pairs a no-argument void request with a void update that takes one non-null content string.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IAudioPresenter extends IBasePresenter {
    void requestAudio();

    void updateAudio(@NotNull String content);
}

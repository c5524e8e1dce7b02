/*
 * Presenter contract with two void methods; addVoiceSignature takes a @NotNull voice string and an
 * int len.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IVoiceSignaturePresenter extends IBasePresenter {

    void getSignature();

    void addVoiceSignature(@NotNull String voice, int len);

}

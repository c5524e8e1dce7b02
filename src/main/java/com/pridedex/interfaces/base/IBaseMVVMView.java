/*
 * Extends the shared view contract with setup hooks for a view-model based screen; the interface
 * itself fixes no call order.
 */
package com.pridedex.interfaces.base;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface IBaseMVVMView extends IBaseView {
    void initView(@NotNull View view);
    void setupViewModel();
    void initObserver();

    void initData();
    void initViewListener();

}

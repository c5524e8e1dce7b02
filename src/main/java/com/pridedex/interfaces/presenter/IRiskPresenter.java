/*
 * Presenter contract whose single void method receives an IRiskCallBack instead of returning a
 * value.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IRiskPresenter extends IBasePresenter {

    void getRiskControlToken(@NotNull IRiskCallBack callback);

}

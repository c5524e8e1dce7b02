/*
 * sendBatch takes one non-null greeting string and getGreetings takes nothing; both return void.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IGreetPresenter extends IBasePresenter {

    void sendBatch(@NotNull String greeting);

    void getGreetings();
}

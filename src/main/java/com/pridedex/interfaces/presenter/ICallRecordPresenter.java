/*
 * getCallLog and getMoreCallLog take the same type string. checkConsumption takes two non-null
 * strings. videoContact and smsContact each need an Android Context and an id.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface ICallRecordPresenter extends IBasePresenter {

    void getCallLog(@NotNull String type);

    void getMoreCallLog(@NotNull String type);

    void checkConsumption(@NotNull String subject, @NotNull String target);

    void videoContact(@NotNull Context context, @NotNull String id);

    void smsContact(@NotNull Context context, @NotNull String id);
}

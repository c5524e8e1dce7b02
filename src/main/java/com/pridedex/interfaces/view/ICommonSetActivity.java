/*
 * One IBaseView callback taking a boolean, a nullable Setting and a non-null error message.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.Setting;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ICommonSetActivity extends IBaseView {
    void onSettingResponse(boolean b, @Nullable Setting setting, @NotNull String errMsg);
}

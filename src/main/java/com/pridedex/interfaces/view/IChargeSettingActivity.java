/*
 * Two IBaseView result callbacks of the same shape, a boolean, a nullable payload and a non-null
 * error message, one for Setting and one for SettingsResponse.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.Setting;
import com.pridedex.interfaces.entities.SettingsResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IChargeSettingActivity extends IBaseView {
    void onSettingResponse(boolean b, @Nullable Setting settingEntity, @NotNull String errMsg);
    void onSettingsResponse(boolean b, @Nullable SettingsResponse response, @NotNull String errMsg);
}

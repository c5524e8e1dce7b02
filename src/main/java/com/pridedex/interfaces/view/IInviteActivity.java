/*
 * Declares invite callbacks for an IBaseView implementer: two InviteResponse deliveries, a
 * settings result and a URL string.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.InviteResponse;
import com.pridedex.interfaces.entities.SettingsResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IInviteActivity extends IBaseView{
    void onInviteResponse(@NotNull InviteResponse result);

    void onMoreInviteResponse(@NotNull InviteResponse result);

    /**
     * result may be null, but code is annotated non-null, so it can be read in every case.
     */
    void onSettingsResponse(boolean success,@Nullable SettingsResponse result,@NotNull String code);

    void onUrlResponse(@NotNull String result);
}

/*
 * Callbacks for a withdraw screen: it receives the list of charge entries, then settings results
 * and the withdraw result, each with a success flag and message.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.ChargeEntity;
import com.pridedex.interfaces.entities.SettingsResponse;
import com.pridedex.interfaces.entities.WithdrawEntity;

import java.util.List;

public interface IWithdrawActivity extends IBaseView {
    void onListResponse(List<ChargeEntity> list);
    void onSettingsResponse(boolean success, SettingsResponse response, String message);
    void onResponseWithdraw(boolean success, WithdrawEntity withdrawEntity, String message);
}

/*
 * Callbacks for a withdrawal screen: it receives a withdrawal signal, the withdraw result, card
 * details and settings, and the results carry a success flag and message.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.SettingsResponse;
import com.pridedex.interfaces.entities.WithdrawCardEntity;
import com.pridedex.interfaces.entities.WithdrawEntity;

public interface IWithdrawalActivity extends IBaseView {
    void onWithdrawal();
    void onResponseWithdraw(boolean success, WithdrawEntity withdrawEntity, String msg);
    void onCardInformation(WithdrawCardEntity cardEntity);
    void onSettingsResponse(boolean success, SettingsResponse settingsEntity, String s);
}

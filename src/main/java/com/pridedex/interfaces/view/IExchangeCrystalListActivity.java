/*
 * IBaseView callbacks that each receive a nullable ExchangeResponse, one initial and one
 * additional, so both must handle null.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.ExchangeResponse;

import org.jetbrains.annotations.Nullable;

public interface IExchangeCrystalListActivity extends IBaseView {
    void onExchangeList(@Nullable ExchangeResponse response);
    void onMoreExchangeList(@Nullable ExchangeResponse response);
}

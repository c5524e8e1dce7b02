/*
 * One IBaseView callback for a redeem result, a boolean plus non-null error text.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;

import org.jetbrains.annotations.NotNull;

public interface IExpendDetailActivity extends IBaseView {
    void onRedeemResponse(boolean b, @NotNull String errMsg);
}

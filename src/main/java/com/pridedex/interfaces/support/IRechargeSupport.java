/*
 * Declares placing a recharge order from an item id and a type string.
 */
package com.pridedex.interfaces.support;

import org.jetbrains.annotations.NotNull;

/**
 * describe 充值支持
 */
public interface IRechargeSupport {

    void requestOrder(@NotNull String id, @NotNull String type);
}

/*
 * Declares an Alipay payment request made from an Activity with a non-null payment entity.
 */
package com.pridedex.interfaces.support;

import android.app.Activity;

import com.pridedex.interfaces.entities.PayEntity;

import org.jetbrains.annotations.NotNull;

/**
 * describe 支付宝支付支持
 */
public interface IAlipaySupport {
    void payReq(@NotNull Activity activity, @NotNull PayEntity data);
}

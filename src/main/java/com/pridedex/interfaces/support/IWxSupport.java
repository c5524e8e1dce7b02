/*
 * WeChat integration contract: install and init queries, login, bind, service setup, handling an
 * incoming Android Intent, and pay or mini-program launch. Only the two is- methods return a
 * value.
 */
package com.pridedex.interfaces.support;

import android.content.Intent;

import com.pridedex.interfaces.entities.PayEntity;

import org.jetbrains.annotations.NotNull;

/**
 * describe Wx支持
 */
public interface IWxSupport {
    boolean isWechatInstall();

    boolean isWechatInit();

    void login();

    void bind();

    /**
     * 初始化服务
     */
    void initService();

    void register();

    /**
     * 处理意图
     *
     * @param intent 意图
     */
    void handleIntent(@NotNull Intent intent);

    void openMini(@NotNull PayEntity data);

    void payReq(@NotNull PayEntity data);

    void pay(@NotNull String path);
}

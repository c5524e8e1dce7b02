/*
 * App update and accredit display contract; the four update calls return void, so their results
 * are not returned here, and isShow is the only query.
 */
package com.pridedex.interfaces.support;

public interface IUpdateAppSupport {
    /**
     * 获取版本代码
     */
    void getVersionCode();

    /**
     * 获取更新版本登录
     */
    void getUpdateVersionLogin();

    /**
     * 得到升级版WebView
     */
    void getUpdateVersionWebView();

    /**
     * 获取首页更新版本
     */
    void getUpdateVersionHome();

    /**
     *
     * 开启动画
     */
    void showAccredit();

    /**
     * 关闭动画
     */
    void hideAccredit();

    /**
     * is Show
     */
    boolean isShow();
}

package com.pridedex.interfaces.support;

/**
 * describe 钻石支持
 */
public interface IDiamondSupport {
    /**
     * 获取充值金币
     *
     * @param forceRefresh 强制刷新
     */
    void getDiamondGoods(boolean forceRefresh);
}

package com.pridedex.interfaces.support;

import com.pridedex.interfaces.entities.ClientEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * describe Suggest支持
 */
public interface ISuggestSupport {
    /**
     * 获取横幅
     *
     * @param forceRefresh 强制刷新
     * @param position     位置
     */
    void getBanner(boolean forceRefresh, int position);

    /**
     * 得到陌生人
     *
     * @param forceRefresh 强制刷新
     */
    void getStranger(boolean forceRefresh);

    /**
     * 获取targetClient
     *
     * @param targetId targetId
     * @return {@link ClientEntity}
     */
    @Nullable
    ClientEntity getTargetClient(@NotNull String targetId);

    /**
     * 更新喜欢
     *
     * @param targetId targetId
     */
    void updateLike(@NotNull String targetId);

    /**
     * 加载更多陌生人
     */
    void loadMoreStranger();

    /**
     * 请求随机匹配
     */
    void requestRandomMatch();
}

/*
 * Account and session contract: login entry points, logout and refresh calls, flags about the
 * current user, and getters for tokens and cached user data. Most calls such as reLogin,
 * getUserInfo or getCertifyStatus return void, so their outcomes surface elsewhere rather than as
 * return values.
 */
package com.pridedex.interfaces.support;

import com.pridedex.interfaces.entities.ClientEntity;
import com.pridedex.interfaces.entities.DiamondGoodsBean;
import com.pridedex.interfaces.entities.LoginEntity;
import com.pridedex.interfaces.entities.Setting;
import com.pridedex.interfaces.entities.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ILoginSupport {

    /**
     * 是否登录了
     *
     * @return boolean
     */
    boolean isLoggedIn();

    /**
     * 是否为临时用户
     *
     * @return true为临时用户，false则为日常用户
     */
    boolean isAutoLogin();

    /**
     * 重新登录
     */
    void reLogin();

    /**
     * 刷新融云服务
     *
     * @param targetId targetId
     */
    void refreshIMClient(@NotNull String targetId);

    /**
     * 注册微信
     *
     * @param targetId targetId
     */
    void registerWx(@NotNull String targetId);

    /**
     * 刷新客户注册
     */
    void refreshClientForRegister();

    /**
     * 刷新客户
     */
    void refreshClient();

    /**
     * oss的init
     */
    void initOss();

    /**
     * 注销
     */
    void logout();

    /**
     * 用户doLogin用wx
     *
     * @param targetId targetId
     */
    void loginWithWx(@NotNull String targetId);

    /**
     * 用户doLogin用pwd
     *
     * @param targetId targetId
     * @param token    token
     */
    void loginWithPwd(@NotNull String targetId, @NotNull String token);

    /**
     * 根据身份认证
     */
    boolean isIdCardAuth();

    /**
     * 是真正的女人
     */
    boolean isRealFemalePeople();

    /**
     * 获取证书状态
     */
    void getCertifyStatus();

    /**
     * 获取用户信息
     */
    void getUserInfo();

    /**
     * 获取会话状态
     */
    void getConversationState();

    /**
     * 获取视频状态
     *
     * @param targetId targetId
     */
    void getVideoStatus(@NotNull String targetId);

    /**
     * 获取目标钻石
     */
    void getTargetDiamondGood();

    /**
     * 设置钻石的目标钻石
     *
     * @param bean bean
     */
    void setTheTargetDiamondGood(@Nullable DiamondGoodsBean bean);

    /**
     * 获取钻石
     *
     * @return {@link DiamondGoodsBean}
     */
    @Nullable
    DiamondGoodsBean getDiamondGood();

    boolean isWhiteFemale();

    boolean isRealPeople();

    boolean isAuditMode();

    int getSex();

    void onLoginSuccess(@NotNull LoginEntity data, @NotNull String phone);

    boolean isPromotion();

    @NotNull
    String getImToken();

    @NotNull
    String getToken();

    @NotNull
    String getToken2();

    @NotNull
    String getOpenId();

    @NotNull
    String getUserId();

    @NotNull
    String getAvatar();

    @Nullable
    ClientEntity getTargetUser();

    void setTargetUser(@Nullable ClientEntity targetUser);

    /**
     * getClient is promised non-null while getSetting may return null, so only the setting needs a
     * null check.
     */
    @NotNull
    User getClient();

    @Nullable
    Setting getSetting();
}

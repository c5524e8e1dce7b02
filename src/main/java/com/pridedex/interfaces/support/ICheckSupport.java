package com.pridedex.interfaces.support;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * describe 权限检查支持
 */
public interface ICheckSupport {
    /**
     * 检查通知设置
     */
    boolean isStartNotificationSetting(@NotNull Context context);

    /**
     * 开始通知设置
     */
    void startNotificationSetting();

    /**
     * 检查消费情况
     *
     * @param type     consumeType
     * @param targetId targetId
     */
    void getConsumption(@NotNull String type, @NotNull String targetId);

    /**
     * 检查消费情况
     *
     * @param type     consumeType
     * @param targetId targetId
     */
    void getConsumptionFirst(@NotNull String type, @NotNull String targetId, @NotNull OnGetConsumptionListener listener);

    /**
     * 检查consumption
     *
     * @param type     consumeType
     * @param targetId targetId
     * @return boolean
     */
    boolean checkConsumption(@NotNull String type, @NotNull String targetId);

    /**
     * chat Consumption
     *
     * @param type     consumeType
     * @param targetId targetId
     */
    void getChatConsumption(@NotNull String type, @NotNull String targetId);

    /**
     * 请求悬浮窗所需的权限
     */
    void requestFloatWindowNeedPermission();

    /**
     * 无障碍
     */
    void checkInstalledAccessibilityService();

    /**
     * 停止无障碍
     */
    void stopCheckInstalledAccessibilityService();

    /**
     * 无障碍是否开
     */
    @NotNull
    List<AccessibilityServiceInfo> getInstalledAccessibilityServiceList();

    /**
     * 有无拨电话权限
     */
    boolean checkCallPermission();

    /**
     * 身份认证
     */
    boolean checkIsIdCardAuth();

    boolean checkRealCertify();

    boolean checkIncomeInfoRealCertify();

    /**
     * 检查悬浮窗权限
     */
    void checkDrawOverlaysPermission();
}

/*
 * Single callback that delivers the status returned after the screen's WeChat number settings are
 * submitted.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.WechatStatusEntity;

public interface IWechatNumberActivity extends IBaseView {
    void onSubmitWechatSettings(WechatStatusEntity wechatStatusEntity);
}

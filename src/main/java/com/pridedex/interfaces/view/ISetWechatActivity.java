/*
 * Declares two callbacks for an IBaseView implementer, each taking a nullable entity: one after
 * settings are submitted and one with info.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.WechatInfoEntity;
import com.pridedex.interfaces.entities.WechatStatusEntity;

import org.jetbrains.annotations.Nullable;

public interface ISetWechatActivity extends IBaseView{
    void onSubmitWechatSettings(@Nullable WechatStatusEntity result);

    void onWechatInfo(@Nullable WechatInfoEntity result);
}

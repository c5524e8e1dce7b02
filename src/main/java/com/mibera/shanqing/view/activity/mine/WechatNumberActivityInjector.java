/*
 * Writes the WeChat-number presenter into a WechatNumberActivity's field by direct assignment,
 * with no checks.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.presenter.IWechatNumberPresenter;

import dagger.MembersInjector;

public final class WechatNumberActivityInjector {
  public static void setWechatNumberPresenter(WechatNumberActivity instance,
      IWechatNumberPresenter wechatNumberPresenter) {
    instance.wechatNumberPresenter = wechatNumberPresenter;
  }
}

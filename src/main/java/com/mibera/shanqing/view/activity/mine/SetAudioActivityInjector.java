/*
 * Static helpers that set the config manager and greeting presenter fields of a SetAudioActivity
 * directly, one field per call, with no required order.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.presenter.IGreetingPresenter;

import dagger.MembersInjector;

public final class SetAudioActivityInjector {
  public static void setConfigService(SetAudioActivity instance, IConfigManager configService) {
    instance.configService = configService;
  }

  public static void setGreetingPresenter(SetAudioActivity instance,
      IGreetingPresenter greetingPresenter) {
    instance.greetingPresenter = greetingPresenter;
  }
}

/*
 * Static helpers that write an ID-card certify presenter and a config manager into an
 * IDcardAuthenticationActivity, one field per call, with no validation.
 */
package com.mibera.shanqing.view.activity.mine;

import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.presenter.IIdCardCertifyPresenter;

import dagger.MembersInjector;

public final class IDcardAuthenticationActivityInjector {
  public static void setIdCardPresenter(IDcardAuthenticationActivity instance,
      IIdCardCertifyPresenter idCardPresenter) {
    instance.idCardPresenter = idCardPresenter;
  }

  /**
   * Stores the config manager as given, null included.
   */
  public static void setConfigService(IDcardAuthenticationActivity instance,
      IConfigManager configService) {
    instance.configService = configService;
  }
}

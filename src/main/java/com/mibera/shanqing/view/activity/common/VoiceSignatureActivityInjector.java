/*
 * Static setters that give a VoiceSignatureActivity its config manager and voice signature
 * presenter by direct field writes, in either order.
 */
package com.mibera.shanqing.view.activity.common;

import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.presenter.IVoiceSignaturePresenter;

public final class VoiceSignatureActivityInjector {
  public static void setConfigService(VoiceSignatureActivity instance,
      IConfigManager configService) {
    // The IConfigManager is stored as configService; a null argument is kept as is.
    instance.configService = configService;
  }

  public static void setVoiceSignaturePresenter(VoiceSignatureActivity instance,
      IVoiceSignaturePresenter voiceSignaturePresenter) {
    instance.voiceSignaturePresenter = voiceSignaturePresenter;
  }
}

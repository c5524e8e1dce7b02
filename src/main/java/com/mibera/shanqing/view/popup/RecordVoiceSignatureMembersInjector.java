/*
 * Gives a RecordVoiceSignature its IConfigManager and IAudioPopupPresenter through two static
 * setters, each assigning one field directly with no null check.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.presenter.IAudioPopupPresenter;

import dagger.MembersInjector;

public final class RecordVoiceSignatureMembersInjector implements MembersInjector<RecordVoiceSignature> {
    @Override
    public void injectMembers(RecordVoiceSignature instance) {
        // The component injects through the static methods below.
    }

    /**
     * The config manager lands in a field named configService, not configManager.
     */
    public static void injectConfigService(RecordVoiceSignature instance, IConfigManager junitService) {
        instance.configService = junitService;
    }

    public static void injectAudioPopupPresenter(RecordVoiceSignature instance,
                                                 IAudioPopupPresenter junitService) {
        instance.audioPopupPresenter = junitService;
    }
}

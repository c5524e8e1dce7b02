/*
 * Supplies a TurntablePopup with its ITurntablePresenter and login service through two static
 * setters. Each assigns one field directly, so the order of calls is free and a null argument is
 * stored as given.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.presenter.ITurntablePresenter;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class TurntablePopupMembersInjector implements MembersInjector<TurntablePopup> {
    @Override
    public void injectMembers(TurntablePopup instance) {
        // The component injects through the static methods below.
    }

    public static void injectTurntablePresenter(TurntablePopup instance,
                                                ITurntablePresenter junitService) {
        instance.turntablePresenter = junitService;
    }

    public static void injectLoginService(TurntablePopup instance, ILoginSupport junitService) {
        instance.loginService = junitService;
    }
}

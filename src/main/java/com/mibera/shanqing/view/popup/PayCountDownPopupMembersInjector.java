/*
 * Puts an ICountDownPopupPresenter into a PayCountDownPopup through one static setter. The target
 * field is spelled countdownPopupPresenter, with a lower-case d, unlike the interface name.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.presenter.ICountDownPopupPresenter;

import dagger.MembersInjector;

public final class PayCountDownPopupMembersInjector implements MembersInjector<PayCountDownPopup> {
    @Override
    public void injectMembers(PayCountDownPopup instance) {
        // The component injects through the static method below.
    }

    public static void injectCountdownPopupPresenter(PayCountDownPopup instance,
                                                     ICountDownPopupPresenter junitService) {
        instance.countdownPopupPresenter = junitService;
    }
}

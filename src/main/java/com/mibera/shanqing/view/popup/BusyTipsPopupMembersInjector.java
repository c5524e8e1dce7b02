/*
 * Stores an IBusyPresenter in a BusyTipsPopup's busyPresenter field through one static setter with
 * no null check, so a null argument is kept as given.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.presenter.IBusyPresenter;

import dagger.MembersInjector;

public final class BusyTipsPopupMembersInjector implements MembersInjector<BusyTipsPopup> {
    @Override
    public void injectMembers(BusyTipsPopup instance) {
        // The component injects through the static method below.
    }

    public static void injectBusyPresenter(BusyTipsPopup instance, IBusyPresenter junitService) {
        instance.busyPresenter = junitService;
    }
}

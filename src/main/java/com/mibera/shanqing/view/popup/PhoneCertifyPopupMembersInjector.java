/*
 * Stores an IPhoneCertifyPresenter in a PhoneCertifyPopup's phoneCertifyPresenter field through
 * one static setter. It assigns without a null check, and a later call overwrites the earlier
 * value.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.presenter.IPhoneCertifyPresenter;

import dagger.MembersInjector;

public final class PhoneCertifyPopupMembersInjector implements MembersInjector<PhoneCertifyPopup> {
    @Override
    public void injectMembers(PhoneCertifyPopup instance) {
        // The component injects through the static method below.
    }

    public static void injectPhoneCertifyPresenter(PhoneCertifyPopup instance,
                                                   IPhoneCertifyPresenter junitService) {
        instance.phoneCertifyPresenter = junitService;
    }
}

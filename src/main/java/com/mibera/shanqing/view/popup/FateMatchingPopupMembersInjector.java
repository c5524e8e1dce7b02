/*
 * Stores an IFateMatchingPresenter in a FateMatchingPopup through one static setter that writes
 * fateMatchingPresenter directly. A null argument is stored as is, and a second call overwrites
 * the first.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.presenter.IFateMatchingPresenter;

import dagger.MembersInjector;

public final class FateMatchingPopupMembersInjector implements MembersInjector<FateMatchingPopup> {
    @Override
    public void injectMembers(FateMatchingPopup instance) {
        // The component injects through the static method below.
    }

    public static void injectFateMatchingPresenter(FateMatchingPopup instance,
                                                   IFateMatchingPresenter junitService) {
        instance.fateMatchingPresenter = junitService;
    }
}

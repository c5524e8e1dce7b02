/*
 * Injects a TipPopup's routerService and tipPresenter through two static setters that assign the
 * fields directly, in any order, storing null unchanged if given.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.presenter.ITipPresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

public final class TipPopupMembersInjector implements MembersInjector<TipPopup> {
    @Override
    public void injectMembers(TipPopup instance) {
        // The component injects through the static methods below.
    }

    public static void injectRouterService(TipPopup instance, IRouterManager junitService) {
        instance.routerService = junitService;
    }

    public static void injectTipPresenter(TipPopup instance, ITipPresenter junitService) {
        instance.tipPresenter = junitService;
    }
}

/*
 * Sets a TodayFatePopup's today-fate presenter and router service through two static setters. Each
 * writes only its own field with no check, so calling order does not matter and the last call for
 * a field wins.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.presenter.ITodayFatePresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

public final class TodayFatePopupMembersInjector implements MembersInjector<TodayFatePopup> {
    @Override
    public void injectMembers(TodayFatePopup instance) {
        // The component injects through the static methods below.
    }

    public static void injectTodayFatePresenter(TodayFatePopup instance,
                                                ITodayFatePresenter junitService) {
        instance.todayFatePresenter = junitService;
    }

    public static void injectRouterService(TodayFatePopup instance, IRouterManager junitService) {
        instance.routerService = junitService;
    }
}

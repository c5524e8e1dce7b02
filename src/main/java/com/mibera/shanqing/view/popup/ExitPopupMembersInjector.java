/*
 * Writes the router service, login service and exit presenter into an ExitPopup through three
 * static setters. Each sets its own field and checks nothing, so any call order works and a
 * repeated call replaces the prior value.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.presenter.IExitPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class ExitPopupMembersInjector implements MembersInjector<ExitPopup> {
    @Override
    public void injectMembers(ExitPopup instance) {
        // The component injects through the static methods below.
    }

    public static void injectRouterService(ExitPopup instance, IRouterManager junitService) {
        instance.routerService = junitService;
    }

    public static void injectLoginService(ExitPopup instance, ILoginSupport junitService) {
        instance.loginService = junitService;
    }

    public static void injectExitPresenter(ExitPopup instance, IExitPresenter junitService) {
        instance.exitPresenter = junitService;
    }
}

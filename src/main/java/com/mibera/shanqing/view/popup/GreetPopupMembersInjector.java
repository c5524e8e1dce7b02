/*
 * Sets a GreetPopup's routerService and greetPresenter through two static setters that assign the
 * fields directly, in either order, without checking for null.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.presenter.IGreetPresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

public final class GreetPopupMembersInjector implements MembersInjector<GreetPopup> {
    @Override
    public void injectMembers(GreetPopup instance) {
        // The component injects through the static methods below.
    }

    public static void injectRouterService(GreetPopup instance, IRouterManager junitService) {
        instance.routerService = junitService;
    }

    public static void injectGreetPresenter(GreetPopup instance, IGreetPresenter junitService) {
        instance.greetPresenter = junitService;
    }
}

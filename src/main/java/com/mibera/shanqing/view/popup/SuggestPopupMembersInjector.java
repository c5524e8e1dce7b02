/*
 * Sets a SuggestPopup's router service and suggest presenter through two static setters. Each
 * assigns its own field directly, so they may run in either order, and neither checks for null or
 * guards against being called twice.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.presenter.ISuggestPresenter;
import com.pridedex.interfaces.router.IRouterManager;

import dagger.MembersInjector;

public final class SuggestPopupMembersInjector implements MembersInjector<SuggestPopup> {
    @Override
    public void injectMembers(SuggestPopup instance) {
        // The component injects through the static methods below.
    }

    public static void injectRouterService(SuggestPopup instance, IRouterManager junitService) {
        instance.routerService = junitService;
    }

    public static void injectSuggestPresenter(SuggestPopup instance,
                                              ISuggestPresenter junitService) {
        instance.suggestPresenter = junitService;
    }
}

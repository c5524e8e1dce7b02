/*
 * Injects a GiftPopup's router, login, gift presenter and check services through four static
 * setters, each assigning one field. The fields are distinct, so the setters may run in any order,
 * and no argument is checked, so a null value reaches the popup unchanged.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.presenter.IGiftPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class GiftPopupMembersInjector implements MembersInjector<GiftPopup> {
    @Override
    public void injectMembers(GiftPopup instance) {
        // The component injects through the static methods below.
    }

    public static void injectRouterService(GiftPopup instance, IRouterManager junitService) {
        instance.routerService = junitService;
    }

    public static void injectLoginService(GiftPopup instance, ILoginSupport junitService) {
        instance.loginService = junitService;
    }

    public static void injectGiftPresenter(GiftPopup instance, IGiftPresenter junitService) {
        instance.giftPresenter = junitService;
    }

    public static void injectCheckService(GiftPopup instance, ICheckSupport junitService) {
        instance.checkService = junitService;
    }
}

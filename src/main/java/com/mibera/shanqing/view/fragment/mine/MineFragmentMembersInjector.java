/*
 * Static setters each write one dependency into a MineFragment field: the router, login,
 * presenter, notification and check services. Each setter touches a different field, so they can
 * run in any order. None checks its argument, so null is stored as given and a repeat call
 * replaces the earlier value.
 */
package com.mibera.shanqing.view.fragment.mine;

import com.pridedex.interfaces.presenter.IMinePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.INotificationSupport;

import dagger.MembersInjector;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
    @Override
    public void injectMembers(MineFragment instance) {
        // The component injects through the static methods below.
    }

    /**
     * Assigns routerService directly, so that field must not be private in MineFragment.
     */
    public static void injectRouterService(MineFragment instance, IRouterManager junitService) {
        instance.routerService = junitService;
    }

    public static void injectLoginService(MineFragment instance, ILoginSupport junitService) {
        instance.loginService = junitService;
    }

    public static void injectMinePresenter(MineFragment instance, IMinePresenter junitService) {
        instance.minePresenter = junitService;
    }

    public static void injectNotificationService(MineFragment instance,
                                                 INotificationSupport junitService) {
        instance.notificationService = junitService;
    }

    public static void injectCheckService(MineFragment instance, ICheckSupport junitService) {
        instance.checkService = junitService;
    }
}

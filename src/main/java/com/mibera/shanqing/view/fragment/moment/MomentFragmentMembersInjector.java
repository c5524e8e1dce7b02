/*
 * Static setters each put one dependency into a MomentFragment field: the web API and the router,
 * IM, plaza presenter, login and check services. Each writes a separate field with no check, so
 * order does not matter, a null argument is stored as is, and calling a setter twice keeps only
 * the last value.
 */
package com.mibera.shanqing.view.fragment.moment;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.IMomentMorePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class MomentFragmentMembersInjector implements MembersInjector<MomentFragment> {
    @Override
    public void injectMembers(MomentFragment instance) {
        // The component injects through the static methods below.
    }

    public static void injectWebApi(MomentFragment instance, WebApi junitService) {
        instance.webApi = junitService;
    }

    public static void injectRouterService(MomentFragment instance, IRouterManager junitService) {
        instance.routerService = junitService;
    }

    public static void injectImService(MomentFragment instance, IImSupport junitService) {
        instance.imService = junitService;
    }

    public static void injectPlazaPresenter(MomentFragment instance,
                                            IMomentMorePresenter junitService) {
        // The IMomentMorePresenter goes into the field named plazaPresenter, so that is the name
        // to look for in MomentFragment.
        instance.plazaPresenter = junitService;
    }

    public static void injectLoginService(MomentFragment instance, ILoginSupport junitService) {
        instance.loginService = junitService;
    }

    public static void injectCheckService(MomentFragment instance, ICheckSupport junitService) {
        instance.checkService = junitService;
    }
}

/*
 * Gives TheMomentFragment the same six dependencies, under the same field names, that
 * MomentFragmentMembersInjector gives MomentFragment: web API, router, IM, plaza presenter, login
 * and check services. Each static setter writes one field directly and checks nothing, so null is
 * kept as given and the setters may run in any order.
 */
package com.mibera.shanqing.view.fragment.moment;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.IMomentMorePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class TheMomentFragmentMembersInjector implements MembersInjector<TheMomentFragment> {
    @Override
    public void injectMembers(TheMomentFragment instance) {
        // The component injects through the static methods below.
    }

    public static void injectWebApi(TheMomentFragment instance, WebApi junitService) {
        instance.webApi = junitService;
    }

    public static void injectRouterService(TheMomentFragment instance,
                                           IRouterManager junitService) {
        instance.routerService = junitService;
    }

    public static void injectImService(TheMomentFragment instance, IImSupport junitService) {
        instance.imService = junitService;
    }

    public static void injectPlazaPresenter(TheMomentFragment instance,
                                            IMomentMorePresenter junitService) {
        // As in the other moment injector, the IMomentMorePresenter lands in plazaPresenter.
        // Renaming that field in TheMomentFragment breaks this assignment at compile time.
        instance.plazaPresenter = junitService;
    }

    public static void injectLoginService(TheMomentFragment instance, ILoginSupport junitService) {
        instance.loginService = junitService;
    }

    public static void injectCheckService(TheMomentFragment instance, ICheckSupport junitService) {
        instance.checkService = junitService;
    }
}

/*
 * Fills a MineLikeFragment's check, like, login and router fields, each through a static method
 * that stores its argument without checks. The dependency set is the same as in BothLikeFragment
 * and CheckedMeFragment; every method writes a separate field, so call order is free.
 */
package com.mibera.shanqing.view.fragment.message;

import com.pridedex.interfaces.presenter.ILikePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class MineLikeFragmentMembersInjector implements MembersInjector<MineLikeFragment> {

    @Override
    public void injectMembers(MineLikeFragment mineLikeFragment) {
        // Fields are set through the static inject methods.
    }

    public static void injectCheckService(MineLikeFragment mineLikeFragment, ICheckSupport iCheckSupport) {
        mineLikeFragment.checkService = iCheckSupport;
    }

    public static void injectLikePresenter(MineLikeFragment mineLikeFragment, ILikePresenter iLikePresenter) {
        // A later call replaces the presenter already stored.
        mineLikeFragment.likePresenter = iLikePresenter;
    }

    public static void injectLoginService(MineLikeFragment mineLikeFragment, ILoginSupport iLoginSupport) {
        mineLikeFragment.loginService = iLoginSupport;
    }

    public static void injectRouterService(MineLikeFragment mineLikeFragment, IRouterManager iRouterManager) {
        mineLikeFragment.routerService = iRouterManager;
    }
}

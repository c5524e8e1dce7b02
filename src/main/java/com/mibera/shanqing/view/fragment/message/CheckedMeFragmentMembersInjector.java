/*
 * Fills a CheckedMeFragment's check, like, login and router fields through four static methods
 * that each assign one argument to one field, with no checks or side effects. The set matches
 * BothLikeFragment and MineLikeFragment, and since every method writes its own field the calls may
 * come in any order.
 */
package com.mibera.shanqing.view.fragment.message;

import com.pridedex.interfaces.presenter.ILikePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class CheckedMeFragmentMembersInjector implements MembersInjector<CheckedMeFragment> {

    @Override
    public void injectMembers(CheckedMeFragment checkedMeFragment) {
        // Fields are set through the static inject methods.
    }

    public static void injectCheckService(CheckedMeFragment checkedMeFragment, ICheckSupport iCheckSupport) {
        checkedMeFragment.checkService = iCheckSupport;
    }

    public static void injectLikePresenter(CheckedMeFragment checkedMeFragment, ILikePresenter iLikePresenter) {
        // Stored without a null check.
        checkedMeFragment.likePresenter = iLikePresenter;
    }

    public static void injectLoginService(CheckedMeFragment checkedMeFragment, ILoginSupport iLoginSupport) {
        checkedMeFragment.loginService = iLoginSupport;
    }

    public static void injectRouterService(CheckedMeFragment checkedMeFragment, IRouterManager iRouterManager) {
        checkedMeFragment.routerService = iRouterManager;
    }
}

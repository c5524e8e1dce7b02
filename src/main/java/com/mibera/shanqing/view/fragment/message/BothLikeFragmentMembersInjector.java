/*
 * Supplies a BothLikeFragment with its check, like, login and router dependencies through four
 * static setters, each storing its argument directly in the matching fragment field. Each setter
 * writes a different field, so they can run in any order, and a repeat call simply replaces the
 * earlier value.
 */
package com.mibera.shanqing.view.fragment.message;

import com.pridedex.interfaces.presenter.ILikePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class BothLikeFragmentMembersInjector implements MembersInjector<BothLikeFragment> {

    @Override
    public void injectMembers(BothLikeFragment bothLikeFragment) {
        // Fields are set through the static inject methods.
    }

    public static void injectCheckService(BothLikeFragment bothLikeFragment, ICheckSupport iCheckSupport) {
        // No null check: a null argument is stored as is.
        bothLikeFragment.checkService = iCheckSupport;
    }

    public static void injectLikePresenter(BothLikeFragment bothLikeFragment, ILikePresenter iLikePresenter) {
        bothLikeFragment.likePresenter = iLikePresenter;
    }

    public static void injectLoginService(BothLikeFragment bothLikeFragment, ILoginSupport iLoginSupport) {
        bothLikeFragment.loginService = iLoginSupport;
    }

    public static void injectRouterService(BothLikeFragment bothLikeFragment, IRouterManager iRouterManager) {
        bothLikeFragment.routerService = iRouterManager;
    }
}

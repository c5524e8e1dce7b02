/*
 * Supplies a LikeMeFragment with a like presenter and check, IM, login and router services, each
 * stored by a static method that copies its argument into the fragment's field. It takes the same
 * four fields as BothLikeFragment and MineLikeFragment plus imService.
 */
package com.mibera.shanqing.view.fragment.message;

import com.pridedex.interfaces.presenter.ILikePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class LikeMeFragmentMembersInjector implements MembersInjector<LikeMeFragment> {

    @Override
    public void injectMembers(LikeMeFragment likeMeFragment) {
        // Fields are set through the static inject methods.
    }

    public static void injectCheckService(LikeMeFragment likeMeFragment, ICheckSupport iCheckSupport) {
        likeMeFragment.checkService = iCheckSupport;
    }

    public static void injectImService(LikeMeFragment likeMeFragment, IImSupport iImSupport) {
        // The IM service is stored without checks; passing null leaves the field null.
        likeMeFragment.imService = iImSupport;
    }

    public static void injectLikePresenter(LikeMeFragment likeMeFragment, ILikePresenter iLikePresenter) {
        // Same ILikePresenter type as the other like fragments.
        likeMeFragment.likePresenter = iLikePresenter;
    }

    public static void injectLoginService(LikeMeFragment likeMeFragment, ILoginSupport iLoginSupport) {
        likeMeFragment.loginService = iLoginSupport;
    }

    public static void injectRouterService(LikeMeFragment likeMeFragment, IRouterManager iRouterManager) {
        likeMeFragment.routerService = iRouterManager;
    }
}

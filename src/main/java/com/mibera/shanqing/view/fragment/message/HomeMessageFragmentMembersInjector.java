/*
 * Populates a HomeMessageFragment with a message-friend presenter and check, IM, login and router
 * services, one static method per field, each a plain assignment. Because each method writes a
 * distinct field, the five calls are independent and may come in any order; calling one twice
 * leaves the later argument in place.
 */
package com.mibera.shanqing.view.fragment.message;

import com.pridedex.interfaces.presenter.IMsgFriPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class HomeMessageFragmentMembersInjector implements MembersInjector<HomeMessageFragment> {

    @Override
    public void injectMembers(HomeMessageFragment homeMessageFragment) {
        // Fields are set through the static inject methods.
    }

    public static void injectCheckService(HomeMessageFragment homeMessageFragment, ICheckSupport iCheckSupport) {
        homeMessageFragment.checkService = iCheckSupport;
    }

    public static void injectImService(HomeMessageFragment homeMessageFragment, IImSupport iImSupport) {
        homeMessageFragment.imService = iImSupport;
    }

    public static void injectLoginService(HomeMessageFragment homeMessageFragment, ILoginSupport iLoginSupport) {
        homeMessageFragment.loginService = iLoginSupport;
    }

    public static void injectMsgFriPresenter(HomeMessageFragment homeMessageFragment, IMsgFriPresenter iMsgFriPresenter) {
        // The presenter is an IMsgFriPresenter stored in msgFriPresenter, the one field this
        // fragment does not share with LikeMeFragment.
        homeMessageFragment.msgFriPresenter = iMsgFriPresenter;
    }

    public static void injectRouterService(HomeMessageFragment homeMessageFragment, IRouterManager iRouterManager) {
        homeMessageFragment.routerService = iRouterManager;
    }
}

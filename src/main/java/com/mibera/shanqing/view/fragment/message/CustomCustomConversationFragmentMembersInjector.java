/*
 * Provides a CustomCustomConversationFragment with a conversation presenter and check, IM, login
 * and router services through five static setters. Each setter assigns its argument to the
 * fragment field for that role and does nothing else, so there is no validation and no ordering
 * between them. A repeated call overwrites the earlier reference.
 */
package com.mibera.shanqing.view.fragment.message;

import com.pridedex.interfaces.presenter.IConverFragmentPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class CustomCustomConversationFragmentMembersInjector implements MembersInjector<CustomCustomConversationFragment> {

    @Override
    public void injectMembers(CustomCustomConversationFragment customCustomConversationFragment) {
        // Fields are set through the static inject methods.
    }

    public static void injectCheckService(CustomCustomConversationFragment customCustomConversationFragment, ICheckSupport iCheckSupport) {
        customCustomConversationFragment.checkService = iCheckSupport;
    }

    public static void injectImService(CustomCustomConversationFragment customCustomConversationFragment, IImSupport iImSupport) {
        // IM support is stored as imService, matching HomeMessageFragment and LikeMeFragment.
        customCustomConversationFragment.imService = iImSupport;
    }

    public static void injectLoginService(CustomCustomConversationFragment customCustomConversationFragment, ILoginSupport iLoginSupport) {
        customCustomConversationFragment.loginService = iLoginSupport;
    }

    public static void injectPresenter(CustomCustomConversationFragment customCustomConversationFragment, IConverFragmentPresenter iConverFragmentPresenter) {
        // The presenter field is called just presenter here and holds an IConverFragmentPresenter.
        customCustomConversationFragment.presenter = iConverFragmentPresenter;
    }

    public static void injectRouterService(CustomCustomConversationFragment customCustomConversationFragment, IRouterManager iRouterManager) {
        customCustomConversationFragment.routerService = iRouterManager;
    }
}

/*
 * Equips a CloseFriendsFragment with a close-friends presenter plus conversation database, IM,
 * login and router services. Each static method stores one argument in the fragment field of the
 * same role, so five calls are needed for the fragment to hold every dependency; any field left
 * out keeps the value the fragment gave it. Unlike most fragments here it takes no check service.
 */
package com.mibera.shanqing.view.fragment.message;

import com.pridedex.interfaces.presenter.ICloseFriendsPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class CloseFriendsFragmentMembersInjector implements MembersInjector<CloseFriendsFragment> {

    @Override
    public void injectMembers(CloseFriendsFragment closeFriendsFragment) {
        // Fields are set through the static inject methods.
    }

    public static void injectCloseFriendsPresenter(CloseFriendsFragment closeFriendsFragment, ICloseFriendsPresenter iCloseFriendsPresenter) {
        closeFriendsFragment.closeFriendsPresenter = iCloseFriendsPresenter;
    }

    public static void injectConversationDbService(CloseFriendsFragment closeFriendsFragment, IConversationDbSupport iConversationDbSupport) {
        // Conversation database access is shared with MessageFragment, which takes the same
        // IConversationDbSupport type.
        closeFriendsFragment.conversationDbService = iConversationDbSupport;
    }

    public static void injectImService(CloseFriendsFragment closeFriendsFragment, IImSupport iImSupport) {
        closeFriendsFragment.imService = iImSupport;
    }

    public static void injectLoginService(CloseFriendsFragment closeFriendsFragment, ILoginSupport iLoginSupport) {
        closeFriendsFragment.loginService = iLoginSupport;
    }

    public static void injectRouterService(CloseFriendsFragment closeFriendsFragment, IRouterManager iRouterManager) {
        closeFriendsFragment.routerService = iRouterManager;
    }
}

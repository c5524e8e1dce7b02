/*
 * Gives MessageFragment the widest set of dependencies in this package: a message presenter and
 * check, conversation database, IM, login, notification and router services. Each of the seven
 * static methods assigns one argument to one fragment field and returns, so the fragment only
 * holds a dependency after its method has run. The methods share no state and can be called in any
 * order; a second call to any of them replaces the earlier value.
 */
package com.mibera.shanqing.view.fragment.message;

import com.pridedex.interfaces.presenter.IMessagePresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.INotificationSupport;

import dagger.MembersInjector;

public final class MessageFragmentMembersInjector implements MembersInjector<MessageFragment> {

    @Override
    public void injectMembers(MessageFragment messageFragment) {
        // Fields are set through the static inject methods.
    }

    public static void injectCheckService(MessageFragment messageFragment, ICheckSupport iCheckSupport) {
        messageFragment.checkService = iCheckSupport;
    }

    public static void injectConversationDbService(MessageFragment messageFragment, IConversationDbSupport iConversationDbSupport) {
        // Database access for conversations, the same type CloseFriendsFragment receives.
        messageFragment.conversationDbService = iConversationDbSupport;
    }

    public static void injectImService(MessageFragment messageFragment, IImSupport iImSupport) {
        messageFragment.imService = iImSupport;
    }

    public static void injectLoginService(MessageFragment messageFragment, ILoginSupport iLoginSupport) {
        messageFragment.loginService = iLoginSupport;
    }

    public static void injectMessagePresenter(MessageFragment messageFragment, IMessagePresenter iMessagePresenter) {
        messageFragment.messagePresenter = iMessagePresenter;
    }

    public static void injectNotificationService(MessageFragment messageFragment, INotificationSupport iNotificationSupport) {
        // Notification support is injected into no other fragment here.
        messageFragment.notificationService = iNotificationSupport;
    }

    public static void injectRouterService(MessageFragment messageFragment, IRouterManager iRouterManager) {
        messageFragment.routerService = iRouterManager;
    }
}

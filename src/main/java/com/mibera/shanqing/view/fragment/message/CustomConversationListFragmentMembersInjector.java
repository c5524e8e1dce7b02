/*
 * Sets up a CustomConversationListFragment with an IM support object, a login service and a WebApi
 * instance, each written by its own static method straight into the fragment. No presenter or
 * router is injected into this fragment.
 */
package com.mibera.shanqing.view.fragment.message;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class CustomConversationListFragmentMembersInjector implements MembersInjector<CustomConversationListFragment> {

    @Override
    public void injectMembers(CustomConversationListFragment customConversationListFragment) {
        // Fields are set through the static inject methods.
    }

    public static void injectImSupport(CustomConversationListFragment customConversationListFragment, IImSupport iImSupport) {
        // The field is imSupport here, not imService as in the other fragments that take
        // IImSupport.
        customConversationListFragment.imSupport = iImSupport;
    }

    public static void injectLoginService(CustomConversationListFragment customConversationListFragment, ILoginSupport iLoginSupport) {
        customConversationListFragment.loginService = iLoginSupport;
    }

    public static void injectWebApi(CustomConversationListFragment customConversationListFragment, WebApi webApi) {
        customConversationListFragment.webApi = webApi;
    }
}

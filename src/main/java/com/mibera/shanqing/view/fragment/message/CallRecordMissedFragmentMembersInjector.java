/*
 * Wires a CallRecordMissedFragment with its missed-call presenter and its check, login and router
 * services, each set by one static method that copies the reference into a fragment field.
 * injectMembers itself writes nothing, so the fields keep whatever the fragment declared until
 * these static methods are called.
 */
package com.mibera.shanqing.view.fragment.message;

import com.pridedex.interfaces.presenter.ICallRecordMissedPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class CallRecordMissedFragmentMembersInjector implements MembersInjector<CallRecordMissedFragment> {

    @Override
    public void injectMembers(CallRecordMissedFragment callRecordMissedFragment) {
        // Fields are set through the static inject methods.
    }

    public static void injectCallLogPresenter(CallRecordMissedFragment callRecordMissedFragment, ICallRecordMissedPresenter iCallRecordMissedPresenter) {
        // The field is named callLogPresenter as in the all-calls fragment, but here it holds an
        // ICallRecordMissedPresenter.
        callRecordMissedFragment.callLogPresenter = iCallRecordMissedPresenter;
    }

    public static void injectCheckService(CallRecordMissedFragment callRecordMissedFragment, ICheckSupport iCheckSupport) {
        callRecordMissedFragment.checkService = iCheckSupport;
    }

    public static void injectLoginService(CallRecordMissedFragment callRecordMissedFragment, ILoginSupport iLoginSupport) {
        callRecordMissedFragment.loginService = iLoginSupport;
    }

    public static void injectRouterService(CallRecordMissedFragment callRecordMissedFragment, IRouterManager iRouterManager) {
        callRecordMissedFragment.routerService = iRouterManager;
    }
}

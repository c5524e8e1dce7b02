/*
 * Hands a CallRecordAllFragment its call-record presenter and its check, login and router services
 * through static setters that assign the fragment's fields directly. The fragment must make these
 * fields visible to its own package, since this class writes them from outside the fragment; each
 * setter is independent of the others.
 */
package com.mibera.shanqing.view.fragment.message;

import com.pridedex.interfaces.presenter.ICallRecordPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class CallRecordAllFragmentMembersInjector implements MembersInjector<CallRecordAllFragment> {

    @Override
    public void injectMembers(CallRecordAllFragment callRecordAllFragment) {
        // Fields are set through the static inject methods.
    }

    public static void injectCallLogPresenter(CallRecordAllFragment callRecordAllFragment, ICallRecordPresenter iCallRecordPresenter) {
        // The presenter is typed as ICallRecordPresenter here, unlike the
        // ICallRecordMissedPresenter that the missed-call fragment takes in a field of the same
        // name.
        callRecordAllFragment.callLogPresenter = iCallRecordPresenter;
    }

    public static void injectCheckService(CallRecordAllFragment callRecordAllFragment, ICheckSupport iCheckSupport) {
        callRecordAllFragment.checkService = iCheckSupport;
    }

    public static void injectLoginService(CallRecordAllFragment callRecordAllFragment, ILoginSupport iLoginSupport) {
        callRecordAllFragment.loginService = iLoginSupport;
    }

    public static void injectRouterService(CallRecordAllFragment callRecordAllFragment, IRouterManager iRouterManager) {
        callRecordAllFragment.routerService = iRouterManager;
    }
}

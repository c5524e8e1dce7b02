/*
 * Gives a CallRecordVideoFragment its single dependency, an ICallRecordNewPresenter, by writing
 * the argument into the fragment's callLogNewPresenter field; no other field is set here.
 */
package com.mibera.shanqing.view.fragment.message;

import com.pridedex.interfaces.presenter.ICallRecordNewPresenter;

import dagger.MembersInjector;

public final class CallRecordVideoFragmentMembersInjector implements MembersInjector<CallRecordVideoFragment> {

    @Override
    public void injectMembers(CallRecordVideoFragment callRecordVideoFragment) {
        // Fields are set through the static inject methods.
    }

    public static void injectCallLogNewPresenter(CallRecordVideoFragment callRecordVideoFragment, ICallRecordNewPresenter iCallRecordNewPresenter) {
        // A second call replaces the stored presenter.
        callRecordVideoFragment.callLogNewPresenter = iCallRecordNewPresenter;
    }
}

/*
 * Wraps BaseInfoFragment so its view can be searched through HasViews and view-changed listeners
 * learn when the view exists. onCreate makes the fragment's own notifier current during
 * super.onCreate, onCreateView keeps the root, onViewCreated fires the notifier, and onDestroyView
 * drops the root.
 */
package com.mibera.shanqing.view.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BaseInfoFragment_ extends BaseInfoFragment implements HasViews {

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before. That notifier is put back
        // once super.onCreate returns, so later registrations do not land on this fragment's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        injectExtras_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView has run or after onDestroyView has cleared the root.
        return (T) (rootView == null ? null : rootView.findViewById(id));
    }

    public final void injectExtras_(Bundle extras_) {
    }
}

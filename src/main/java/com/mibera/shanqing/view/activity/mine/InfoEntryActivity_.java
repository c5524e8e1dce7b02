/*
 * Binds the activity_info_entry layout to InfoEntryActivity. This activity is registered on its
 * own notifier while the parent's onCreate runs, and the previous notifier is restored before the
 * content is set. The overridden setContentView then fires onViewChanged, which stores
 * vp_info_entry and calls initView. No click handlers are wired here.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoEntryActivity_ extends InfoEntryActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without this swap, init_ would register on whatever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Binding happens through this call, after the parent's onCreate.
        setContentView(com.mibera.shanqing.R.layout.activity_info_entry);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the content is set, so the pager lookup sees the new views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to the caller's type; the result is null if the id is missing.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The cast needs the layout to use this NoScrollViewPager class at vp_info_entry.
        vp_info_entry = ((com.pridedex.base.widget.NoScrollViewPager) hasViews.internalFindViewById(com.mibera.shanqing.R.id.vp_info_entry));
        initView();
    }

}

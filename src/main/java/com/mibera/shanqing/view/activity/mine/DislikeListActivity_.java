/*
 * Binds a SmartRefreshLayout, a RecyclerView and a LinearLayout to inherited fields once the
 * layout is set, then calls initView; no click listeners are attached here. onCreate registers the
 * activity on its own notifier while that notifier is current, runs the base onCreate, restores
 * the previous notifier, and then sets the layout. The notification from that layout call is what
 * leads to onViewChanged.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 屏蔽列表
 */
public final class DislikeListActivity_ extends DislikeListActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so this swap must come
        // before it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The binding pass happens here, after the base onCreate has returned.
        setContentView(2131558469);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Base first, then notify: the views must be in the content before onViewChanged looks
        // them up.
        super.setContentView(layoutResID);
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
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view the layout lacks leaves its field null, since the lookup returns null.
        srl_black = ((SmartRefreshLayout) hasViews.internalFindViewById(2131363604));
        rv_black_list = ((RecyclerView) hasViews.internalFindViewById(2131363471));
        ll_nothing = ((LinearLayout) hasViews.internalFindViewById(io.rong.callkit.R.id.ll_nothing));
        // Each setContentView call repeats this whole pass, including initView.
        initView();
    }

}

/*
 * Binds a SmartRefreshLayout, a RecyclerView and a TextView to inherited fields, attaches
 * onExchangeList to one further view, then calls initView. onCreate registers the activity on its
 * own notifier while that notifier is current, runs the base onCreate, restores the previous
 * notifier and sets the layout. The setContentView overloads call the base version and then
 * notify, and that notification is what runs onViewChanged.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 兑换记录页面
 */
public final class ExchangeRecordListActivity_ extends ExchangeRecordListActivity
        implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap first so init_ registers on this instance's notifier; the old one is restored right
        // after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call performs the binding pass after the base onCreate has returned.
        setContentView(2131558473);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Base call first so the content exists before onViewChanged looks up its views.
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
        // Returns null for an id not in the content, which leaves the matching field null.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        srl_exchange = ((SmartRefreshLayout) hasViews.internalFindViewById(2131363615));
        rv_exchange = ((RecyclerView) hasViews.internalFindViewById(2131363480));
        tv_nothing = ((TextView) hasViews.internalFindViewById(2131364047));
        // Only a listener is attached to this view, so no field keeps it; if the layout lacks the
        // id, nothing is wired.
        View titleRight = (View) hasViews.internalFindViewById(2131363903);
        if (titleRight!= null) {
            titleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExchangeRecordListActivity_.this.onExchangeList();
                }
            });
        }
        // Each later setContentView call reruns the lookups, the listener setup and initView.
        initView();
    }

}

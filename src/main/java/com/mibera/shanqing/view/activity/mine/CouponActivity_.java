/*
 * Binds a SmartRefreshLayout, a RecyclerView, two LinearLayouts and a TextView to inherited fields
 * once the layout is set, then hands control to initView. onCreate first makes this activity's own
 * notifier the current one so that init_ registers the activity on it. It then runs the base
 * onCreate, restores the previous notifier and sets the layout. Each setContentView overload calls
 * the base version and then notifies, which calls onViewChanged with this activity as the view
 * source.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 优惠券
 */
public final class CouponActivity_ extends CouponActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; only listeners registered while it was the current notifier
     * receive the notifications sent from the setContentView overloads.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping this notifier in first is what makes the registration in init_ land on it; the
        // returned notifier is kept so it can be put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring before setContentView leaves the shared current notifier as it was, while this
        // instance's notifier keeps its registration.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate means the fields are bound and initView runs
        // only after the base onCreate has returned.
        setContentView(2131558465);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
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
        // Unchecked cast: a missing id yields null, and a view of the wrong class fails only at
        // the explicit cast in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs on every setContentView call, so each call rebinds these fields from the new
        // content and runs initView again.
        srl_coupon = ((SmartRefreshLayout) hasViews.internalFindViewById(2131363613));
        rv_coupon = ((RecyclerView) hasViews.internalFindViewById(2131363476));
        ll_nothing = ((LinearLayout) hasViews.internalFindViewById(io.rong.callkit.R.id.ll_nothing));
        ll_back = ((LinearLayout) hasViews.internalFindViewById(io.rong.callkit.R.id.ll_back));
        mTvTitleContent = ((TextView) hasViews.internalFindViewById(io.rong.callkit.R.id.tv_title_content));
        initView();
    }

}

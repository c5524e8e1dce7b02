/*
 * Binds the back button, title, tab strip and pager fields of the parent activity after its layout
 * is set, then calls initview. onCreate makes this activity's notifier current while registering
 * itself and running the parent's onCreate, restores the earlier notifier and sets the layout.
 * Every setContentView overload notifies after the platform call, which runs onViewChanged.
 */
package com.mibera.shanqing.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import io.rong.callkit.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DelistingStoryActivity_
    extends DelistingStoryActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Because the layout is set after the parent's onCreate, mStl and mVpMsg are still null
        // during that call.
        setContentView(2131558468);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any later setContentView call repeats the binding and runs initview again.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ll_back = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_back));
        mTvTitleContent = ((TextView) hasViews.internalFindViewById(R.id.tv_title_content));
        mStl = ((SlidingTabLayout) hasViews.internalFindViewById(R.id.stl));
        mVpMsg = ((ViewPager) hasViews.internalFindViewById(R.id.vp_msg));
        // initview follows the lookups so the tab strip and pager fields are set when it runs.
        initview();
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; the concrete type is checked where the caller assigns the result.
        return ((T)(findViewById(id)));
    }

}

/*
 * Binds the like screen's views onto LikeActivity. onCreate makes this instance's notifier
 * current, registers the activity as its listener, runs the superclass setup, restores the
 * previous notifier and then sets the layout, and each setContentView overload notifies afterwards
 * so onViewChanged runs. That method fills four view fields by id and then calls initView, with no
 * click listeners attached here.
 */
package com.mibera.shanqing.view.activity.message;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LikeActivity_
    extends LikeActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here, after the previous notifier is restored, is what triggers
        // onViewChanged and so binds the fields and calls initView.
        setContentView(2131558491);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves the matching field null, and initView runs only
        // after all four lookups.
        mVpLike = hasViews.internalFindViewById(2131364383);
        mStl = hasViews.internalFindViewById(2131363638);
        ll_back = hasViews.internalFindViewById(io.rong.callkit.R.id.ll_back);
        mTvTitleContent = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_title_content);
        initView();
    }

}

/*
 * Extends ZhengHunActivity to bind six views once its layout is set. onCreate makes its own
 * notifier current while registering itself and running the parent onCreate, restores the old one,
 * then sets the content view. Each setContentView override calls onViewChanged, which looks up the
 * views and calls initView.
 */
package com.mibera.shanqing.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mibera.shanqing.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZhengHunActivity_ extends ZhengHunActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Because this runs after super.onCreate, the six view fields are still null while the
        // parent onCreate executes.
        setContentView(2131558538);
    }

    @Override
    public void setContentView(int layoutResID) {
        // All three overloads notify, so any later layout replacement rebinds the six fields.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ids come from the app's R class, and a missing one leaves its field null. No click
        // listeners are attached in this class.
        mStl = hasViews.internalFindViewById(R.id.stl);
        mVpMsg = hasViews.internalFindViewById(R.id.vp_msg);
        mTvMsgNumber = hasViews.internalFindViewById(R.id.tv_msg_number);
        mLinearPublish = hasViews.internalFindViewById(R.id.linear_publish);
        mRelaMsgNor = hasViews.internalFindViewById(R.id.rela_msg_nor);
        mTvBlack = hasViews.internalFindViewById(R.id.tv_black);
        initView();
    }

}

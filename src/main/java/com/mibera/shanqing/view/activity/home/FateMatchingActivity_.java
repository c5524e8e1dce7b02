/*
 * Binds the parent activity's back button, title and four image fields from its layout and then
 * calls initview. onCreate registers this activity with its own notifier while that notifier is
 * current, runs the parent's onCreate, restores the prior notifier and finally sets the layout.
 * The overridden setContentView notifies after the platform call and so triggers onViewChanged. No
 * click listeners are attached in this class.
 */
package com.mibera.shanqing.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.callkit.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FateMatchingActivity_
    extends FateMatchingActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making viewChangedNotifier_ current first routes the registration in init_ into it
        // instead of the notifier that was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Views exist only after this call, so the bound fields are null while the parent's
        // onCreate runs.
        setContentView(2131558476);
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
        // A view of another class under one of these ids throws ClassCastException here; a missing
        // id leaves the field null, which initview then sees.
        iv_lv_xing = ((ImageView) hasViews.internalFindViewById(R.id.iv_lv_xing));
        iv_lan_xing = ((ImageView) hasViews.internalFindViewById(R.id.iv_lan_xing));
        iv_da_xing = ((ImageView) hasViews.internalFindViewById(R.id.iv_da_xing));
        iv_ren_xing = ((ImageView) hasViews.internalFindViewById(R.id.iv_ren_xing));
        initview();
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; the concrete type is checked at the caller's assignment.
        return ((T)(findViewById(id)));
    }

}

/*
 * Sets RealPersonAuthenticationAgainActivity's layout and binds nine image, text and button fields
 * into the parent. onCreate registers this instance on its own notifier around super.onCreate,
 * then calls setContentView. That fires onViewChanged, which assigns the fields and calls
 * intiView.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RealPersonAuthenticationAgainActivity_ extends RealPersonAuthenticationAgainActivity implements HasViews, OnViewChangedListener {
    
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this instance's notifier so init_ registers here. The old notifier is restored
        // after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fields get bound inside this call, so they are unset by this class during
        // super.onCreate.
        setContentView(2131558516);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when the id is absent, and the assignments below store that null as is.
        return findViewById(id);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Repeated setContentView calls rebind the fields and call intiView again.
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
        // No click listeners are attached here. Any taps on these buttons must be handled by the
        // parent, for example in intiView.
        iv_avatar = hasViews.internalFindViewById(io.rong.callkit.R.id.iv_avatar);
        iv_photo = hasViews.internalFindViewById(io.rong.callkit.R.id.iv_photo);
        iv_video = hasViews.internalFindViewById(io.rong.callkit.R.id.iv_video);
        iv_avatar_pass = hasViews.internalFindViewById(2131362401);
        iv_photo_pass = hasViews.internalFindViewById(2131362563);
        iv_video_pass = hasViews.internalFindViewById(2131362629);
        tv_tishi = hasViews.internalFindViewById(2131364212);
        btn_next_real = hasViews.internalFindViewById(io.rong.callkit.R.id.btn_next_real);
        btn_vertify_result = hasViews.internalFindViewById(io.rong.callkit.R.id.btn_vertify_result);
        // The parent's intiView is called, and only after all nine fields are assigned.
        intiView();
    }

}

/*
 * Binds the detail screen's views to the parent activity's fields once its layout is set, then
 * calls initview. onCreate registers this activity with its own notifier while that notifier is
 * current, lets the parent's onCreate run, restores the prior notifier and then sets the layout.
 * Each setContentView overload calls the platform and then notifies, which runs onViewChanged. No
 * click listeners are attached in this class.
 */
package com.mibera.shanqing.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.yc.video.ui.view.CustomPrepareView;

import io.rong.callkit.R;

import me.relex.circleindicator.CircleIndicator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DelistingDateDetialActivity_
    extends DelistingDateDetialActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ and during the parent's onCreate goes into viewChangedNotifier_
        // because it is made current first; restoring afterwards keeps it private to this
        // activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the parent's onCreate, so the fields below are null throughout
        // that call.
        setContentView(2131558467);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the platform call lets findViewById see the new views; a second
        // setContentView rebinds the fields and reruns initview.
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
        tv_content = ((TextView) hasViews.internalFindViewById(R.id.tv_content));
        tv_createdAt = ((TextView) hasViews.internalFindViewById(R.id.tv_createdAt));
        fl_photo = ((FrameLayout) hasViews.internalFindViewById(R.id.fl_photo));
        npl_media = ((BGANinePhotoLayout) hasViews.internalFindViewById(R.id.npl_media));
        // v_photo and v_video are kept as plain View, so no cast is applied and any view class
        // fits them; the other lookups throw ClassCastException on a type mismatch and yield null
        // for ids missing from the layout.
        v_photo = hasViews.internalFindViewById(R.id.v_photo);
        other_avatar = ((ImageView) hasViews.internalFindViewById(R.id.other_avatar));
        own_avatar = ((ImageView) hasViews.internalFindViewById(R.id.own_avatar));
        linear_zans = ((LinearLayout) hasViews.internalFindViewById(R.id.linear_zans));
        view_pager = ((ViewPager) hasViews.internalFindViewById(R.id.view_pager));
        indicator = ((CircleIndicator) hasViews.internalFindViewById(R.id.indicator));
        iv_zan = ((ImageView) hasViews.internalFindViewById(R.id.iv_zan));
        playerContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.player_container));
        prepareView = ((CustomPrepareView) hasViews.internalFindViewById(R.id.prepare_view));
        v_video = hasViews.internalFindViewById(R.id.v_video);
        // initview comes last so it sees every field above assigned.
        initview();
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a type mismatch surfaces at the caller's assignment.
        return ((T)(findViewById(id)));
    }

}

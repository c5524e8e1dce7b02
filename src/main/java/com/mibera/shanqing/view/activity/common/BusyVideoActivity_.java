package com.mibera.shanqing.view.activity.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BusyVideoActivity_ extends BusyVideoActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(com.mibera.shanqing.R.layout.activity_video_busy);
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
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        iv_voip_call_mute_btn = ((android.widget.ImageView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_voip_call_mute_btn));
        iv_voip_handfree_btn = ((android.widget.ImageView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_voip_handfree_btn));
        iv_voip_call_hang_up = ((android.widget.ImageView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_voip_call_hang_up));
        tv_female_cost = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_female_cost));
        tv_name = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_name));
        tv_busy = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_busy));
        fl_player = ((android.widget.FrameLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.fl_player));
        mask_player = ((android.view.View) hasViews.internalFindViewById(com.mibera.shanqing.R.id.mask_player));
        mAspectLayout = ((android.widget.FrameLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.fl_aspect));
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_voip_call_mute_btn);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BusyVideoActivity_.this.onMuteBtn();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_voip_handfree_btn);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BusyVideoActivity_.this.onHandFreeBtn();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_voip_call_hang_up);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BusyVideoActivity_.this.onHangUp();
                    }
                });
            }
        }
        initView();
    }

}

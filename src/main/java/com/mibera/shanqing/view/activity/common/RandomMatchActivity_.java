package com.mibera.shanqing.view.activity.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RandomMatchActivity_ extends RandomMatchActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(com.mibera.shanqing.R.layout.activity_random_match);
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
        tv_matching = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_matching));
        tv_username = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_username));
        banner_random_match = ((com.youth.banner.Banner) hasViews.internalFindViewById(com.mibera.shanqing.R.id.banner_random_match));
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_back);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RandomMatchActivity_.this.onBack();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.ll_refresh);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RandomMatchActivity_.this.onRefresh();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.bt_stop_match);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RandomMatchActivity_.this.onStopMatch();
                    }
                });
            }
        }
        initView();
    }

}

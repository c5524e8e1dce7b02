package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AudioActivity_ extends AudioActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(com.mibera.shanqing.R.layout.activity_audio);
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
        ll_view = ((android.widget.LinearLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.ll_view));
        tv_add = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_add));
        tv_update = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_update));
        iv_play = ((android.widget.ImageView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_play));
        pb = ((android.widget.ProgressBar) hasViews.internalFindViewById(com.mibera.shanqing.R.id.pb));
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_add);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AudioActivity_.this.onAdd();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_play);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AudioActivity_.this.onPlay();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_update);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AudioActivity_.this.onUpdate();
                    }
                });
            }
        }
        initView();
    }

}

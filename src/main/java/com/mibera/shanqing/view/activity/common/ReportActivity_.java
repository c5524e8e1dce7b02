package com.mibera.shanqing.view.activity.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReportActivity_ extends ReportActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(com.mibera.shanqing.R.layout.activity_report);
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
        tv_nickname = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_nickname));
        tv_report_1 = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_report_1));
        tv_report_2 = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_report_2));
        tv_report_3 = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_report_3));
        tv_report_4 = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_report_4));
        fl_type = ((com.google.android.flexbox.FlexboxLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.fl_type));
        tv_type_value = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_type_value));
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_report_1);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReportActivity_.this.onSelectType(view);
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_report_2);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReportActivity_.this.onSelectType(view);
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_report_3);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReportActivity_.this.onSelectType(view);
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_report_4);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReportActivity_.this.onSelectType(view);
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.bt_submit);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReportActivity_.this.onSubmit();
                    }
                });
            }
        }
        initView();
    }

}

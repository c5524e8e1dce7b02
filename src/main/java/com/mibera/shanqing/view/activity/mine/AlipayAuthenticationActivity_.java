package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AlipayAuthenticationActivity_ extends AlipayAuthenticationActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(com.mibera.shanqing.R.layout.activity_alipay_certify);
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
        et_name = ((android.widget.EditText) hasViews.internalFindViewById(com.mibera.shanqing.R.id.et_name));
        et_id_card = ((android.widget.EditText) hasViews.internalFindViewById(com.mibera.shanqing.R.id.et_id_card));
        bt_submit = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.bt_submit));
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.bt_submit);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlipayAuthenticationActivity_.this.onSubmit();
                    }
                });
            }
        }
        initView();
    }

}

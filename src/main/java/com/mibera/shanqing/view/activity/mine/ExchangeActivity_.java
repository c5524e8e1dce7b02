/*
 * Binds two TextViews and a LinearLayout to inherited fields, then connects three tap targets
 * before initView runs. tv_exchange and ll_exchange both call onExchange, and a view that is held
 * only in a local variable calls onExchangeList. onCreate makes this activity's notifier current,
 * registers the activity on it in init_, runs the base onCreate, restores the previous notifier
 * and sets the layout. Each setContentView overload calls the base version and then notifies,
 * which runs onViewChanged.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.callkit.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 兑换页面
 */
public final class ExchangeActivity_ extends ExchangeActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Own notifier; the activity is registered on it during onCreate, so only this instance's
     * setContentView calls reach its onViewChanged.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in init_ targets whatever notifier is current, hence this swap
        // beforehand.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Binding starts here, once the base onCreate has finished.
        setContentView(2131558472);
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
        // findViewById gives null for an absent id, and the null checks below handle that by
        // skipping the listener.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_exchange_crystal = ((TextView) hasViews.internalFindViewById(2131363902));
        tv_exchange = ((TextView) hasViews.internalFindViewById(2131363901));
        ll_exchange = ((LinearLayout) hasViews.internalFindViewById(2131362774));
        ll_back = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_back));
        mTvTitleContent = ((TextView) hasViews.internalFindViewById(R.id.tv_title_content));
        // Not stored in a field, since this lookup only attaches a listener; the same raw id is
        // the onExchangeList target in ExchangeRecordListActivity_.
        View exchangeList = (View) hasViews.internalFindViewById(2131363903);
        // Two separate views route to the same onExchange handler, so a tap on either has the same
        // effect.
        if (tv_exchange!= null) {
            tv_exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExchangeActivity_.this.onExchange();
                }
            });
        }
        if (ll_exchange!= null) {
            ll_exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExchangeActivity_.this.onExchange();
                }
            });
        }
        if (exchangeList!= null) {
            exchangeList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExchangeActivity_.this.onExchangeList();
                }
            });
        }
        // Runs after the listeners, so a listener initView sets on one of these views would
        // replace the one set here.
        initView();
    }

}

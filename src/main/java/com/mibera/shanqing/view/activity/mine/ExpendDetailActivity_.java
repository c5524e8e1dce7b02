/*
 * Ties the activity_expend_detail layout to ExpendDetailActivity. onCreate puts this activity's
 * own notifier in place only around init_ and the parent's onCreate, which lets the registration
 * land on that notifier. After the swap it sets the content, and the overridden setContentView
 * fires onViewChanged. That callback stores eight text views, routes tv_redeem clicks to onRedeem,
 * and calls initView.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExpendDetailActivity_ extends ExpendDetailActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the notifier it displaced, so the swap can be undone once the
        // parent's onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here triggers onViewChanged through the override below. As a result, the view
        // fields are still unset during the parent's onCreate.
        setContentView(com.mibera.shanqing.R.layout.activity_expend_detail);
    }

    public final void init_(Bundle savedInstanceState) {
        // Uses the current notifier, which the swap above has made this activity's own.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies after the content is set. Replacing the content runs the binding
        // again, initView included.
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
        // Returns findViewById's result cast to whatever the caller expects. The result is null
        // when the id is not in the current content.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_id = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_id));
        tv_gift_name = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_gift_name));
        tv_diamond_count = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_diamond_count));
        tv_recipient_name = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_recipient_name));
        tv_gift_total = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_gift_total));
        tv_create_time = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_create_time));
        tv_status = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_status));
        tv_redeem = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_redeem));
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_redeem);
            // If the layout has no tv_redeem, no handler is attached and nothing fails.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ExpendDetailActivity_.this.onRedeem();
                    }
                });
            }
        }
        // Runs only after all eight fields and the click handler are in place.
        initView();
    }

}

/*
 * Sets NewMessageNotificationActivity's layout, then binds its switch, text and image fields and
 * two click targets. onCreate registers the activity on its own notifier around super.onCreate and
 * then calls setContentView. That notifies and runs onViewChanged, which ends in initView.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewMessageNotificationActivity_ extends NewMessageNotificationActivity implements HasViews, OnViewChangedListener {
    
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier in before init_ and restoring it after super.onCreate makes the
        // registration target this instance alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Binding happens inside this call, so the fields are unbound by this class while
        // super.onCreate runs.
        setContentView(2131558505);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null for an id missing from the current layout. The two click targets are checked for
        // that, but the fields are not.
        return findViewById(id);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call re-runs onViewChanged, rebinding fields and calling initView again.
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
        // Fields are assigned unchecked and stay null when the layout lacks the id.
        sw_notice_value = hasViews.internalFindViewById(2131363651);
        sw_notification_sound = hasViews.internalFindViewById(2131363652);
        sw_notification_vibration = hasViews.internalFindViewById(2131363653);
        tv_message_state = hasViews.internalFindViewById(2131364014);
        tv_brand = hasViews.internalFindViewById(2131363802);
        iv_message_state = hasViews.internalFindViewById(2131362535);
        // Held as locals because they serve only as click targets: ll_background_run calls
        // onBackgroundRunSet and ll_notification_management calls onNotifySet.
        View ll_background_run = hasViews.internalFindViewById(2131363381);
        View ll_notification_management = hasViews.internalFindViewById(2131363419);
        if (ll_background_run!= null) {
            ll_background_run.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewMessageNotificationActivity_.this.onBackgroundRunSet();
                }
            });
        }
        if (ll_notification_management!= null) {
            ll_notification_management.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewMessageNotificationActivity_.this.onNotifySet();
                }
            });
        }
        // Last step, so initView sees all six fields bound and both listeners attached.
        initView();
    }

}

/*
 * Binds the activity_messagenotification layout to MessageNotificationActivity. As in onCreate
 * elsewhere, this activity's notifier is current while init_ and the parent's onCreate run.
 * Content is set only after that notifier is swapped back out. Setting the content fires
 * onViewChanged, which stores the empty-state and back layouts, the RecyclerView, the title text
 * and the refresh layout, then calls initView. No click handlers are attached here.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageNotificationActivity_ extends MessageNotificationActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned notifier is restored once the parent's onCreate returns, so registration
        // happens only on this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Views are looked up after this call; during the parent's onCreate, the fields are unset.
        setContentView(com.mibera.shanqing.R.layout.activity_messagenotification);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads notify after the content change, so onViewChanged runs again if the
        // content is replaced.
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
        // Unchecked cast chosen by the caller; null when the id is absent.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ll_nothing = ((android.widget.LinearLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.ll_nothing));
        // ll_back is stored but gets no click handler here.
        ll_back = ((android.widget.LinearLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.ll_back));
        recycle_message = ((androidx.recyclerview.widget.RecyclerView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.recycle_message));
        mTvTitleContent = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_title_content));
        // The refresh layout lives at id srl_moment in this layout.
        srl_moment = ((com.scwang.smart.refresh.layout.SmartRefreshLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.srl_moment));
        initView();
    }

}

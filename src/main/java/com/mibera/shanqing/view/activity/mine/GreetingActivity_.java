/*
 * Attaches the activity_greeting layout to GreetingActivity. onCreate registers this activity on
 * its own notifier while the parent's onCreate runs, restores the previous notifier, and then sets
 * the content. Setting the content fires onViewChanged, which binds the title text, two layouts
 * and the RecyclerView. It also routes tv_add clicks to onAddAudio and tv_set clicks to onSet, and
 * ends with initView.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GreetingActivity_ extends GreetingActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap brackets init_ and the parent's onCreate. The previous notifier is restored
        // before any content is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Binding happens here, after the parent's onCreate has finished.
        setContentView(com.mibera.shanqing.R.layout.activity_greeting);
    }

    public final void init_(Bundle savedInstanceState) {
        // Registration goes to the notifier that is current at this point.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads notify once the content is in place, so the lookups in onViewChanged
        // run against the new views.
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
        // Unchecked cast to the caller's type. The result is null when the id is absent.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The field mTvTitleContent takes the view with id tv_title_content.
        mTvTitleContent = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_title_content));
        ll_back = ((android.widget.LinearLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.ll_back));
        ll_nothing = ((android.widget.LinearLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.ll_nothing));
        rv_greeting = ((androidx.recyclerview.widget.RecyclerView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.rv_greeting));
        {
            // tv_add and tv_set are not kept in fields. They are looked up only to attach
            // listeners, and are skipped when absent.
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_add);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GreetingActivity_.this.onAddAudio();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_set);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GreetingActivity_.this.onSet();
                    }
                });
            }
        }
        // Runs after the RecyclerView and the empty-state layout are bound.
        initView();
    }

}

/*
 * AlbumActivity subclass that binds views through AndroidAnnotations. While the parent's onCreate
 * runs, onCreate registers the activity on its own OnViewChangedNotifier, then restores the
 * previous notifier and sets activity_album as content. Each setContentView overload notifies
 * onViewChanged. onViewChanged looks up rv_album, tv_tishi and bt_upload, wires bt_upload's click
 * to onUpload, then calls initView.
 */
package com.mibera.shanqing.view.activity.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AlbumActivity_ extends AlbumActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the registration in init_ land on
        // onViewChangedNotifier_; the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Content is set last, so onViewChanged and initView run after the parent's onCreate has
        // finished.
        setContentView(com.mibera.shanqing.R.layout.activity_album);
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
        // Unchecked cast: the type the caller expects decides T.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rv_album = ((androidx.recyclerview.widget.RecyclerView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.rv_album));
        tv_tishi = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_tishi));
        bt_upload = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.bt_upload));
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.bt_upload);
            // The click listener is attached only when the layout has a bt_upload view.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlbumActivity_.this.onUpload();
                    }
                });
            }
        }
        // initView runs after the three fields are assigned, so it sees them set.
        initView();
    }

}

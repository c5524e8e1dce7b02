/*
 * Binds the views and click handlers of TimeToReceiveMessageSettingsActivity using
 * AndroidAnnotations. onCreate installs this activity's notifier while init_ and the superclass
 * onCreate run, then restores the previous one and sets the layout. Every setContentView overload
 * notifies the registered listeners, which calls onViewChanged here. That method looks up the
 * views, assigns the superclass's view fields, attaches four click listeners and finally calls
 * initView, so initView always sees the fields already bound.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TimeToReceiveMessageSettingsActivity_
    extends TimeToReceiveMessageSettingsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This is the notifier that init_ registers the activity with. Each setContentView overload
     * fires it to bind views.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this activity's notifier the current one and returns the previous
        // one. Any listener registered during init_ and the superclass onCreate therefore attaches
        // here rather than to an outer notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate returns, so code running inside the
        // superclass onCreate cannot rely on the view fields this class assigns.
        setContentView(2131558529);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * All three overloads call super first, so the views exist before notifyViewChanged triggers
     * onViewChanged to look them up.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when the layout has no view with that id. A view of another
        // type would throw ClassCastException at the cast.
        rv_photo = ((RecyclerView) hasViews.internalFindViewById(2131363495));
        tv_tishi = ((TextView) hasViews.internalFindViewById(2131364212));
        tv_power_save = ((TextView) hasViews.internalFindViewById(2131364085));
        tv_whitelist = ((TextView) hasViews.internalFindViewById(2131364278));
        btn_whitelist = ((TextView) hasViews.internalFindViewById(2131361983));
        btn_background_run_set = ((TextView) hasViews.internalFindViewById(2131361955));
        // Unlike the neighbouring lookups, this id comes from the io.rong.callkit R class rather
        // than a literal.
        iv_photo = ((ImageView) hasViews.internalFindViewById(io.rong.callkit.R.id.iv_photo));
        btn_suspension = ((TextView) hasViews.internalFindViewById(2131361979));
        btn_notice = ((TextView) hasViews.internalFindViewById(2131361971));
        tv_notice = ((TextView) hasViews.internalFindViewById(2131364048));
        // The null checks let a layout without one of these buttons load without error; that
        // button simply gets no handler.
        if (btn_whitelist!= null) {
            btn_whitelist.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TimeToReceiveMessageSettingsActivity_.this.onWhitelist();
                }

            }
            );
        }
        if (btn_background_run_set!= null) {
            btn_background_run_set.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TimeToReceiveMessageSettingsActivity_.this.onBackgroundRunSet();
                }

            }
            );
        }
        if (btn_suspension!= null) {
            btn_suspension.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TimeToReceiveMessageSettingsActivity_.this.onSuspension();
                }

            }
            );
        }
        if (btn_notice!= null) {
            btn_notice.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TimeToReceiveMessageSettingsActivity_.this.onNotice();
                }

            }
            );
        }
        // This runs last, after every field above has been assigned and every listener attached.
        initView();
    }

}

/*
 * Extends PublishSearchActivity to bind its views and click handlers after the layout is set,
 * using the same notifier sequence as the other activity subclasses here. onCreate makes its own
 * notifier current while registering, runs the parent onCreate, restores the old notifier, then
 * sets the content view, whose overrides trigger onViewChanged. onViewChanged looks up fourteen
 * views, wires five text views to edit handlers and ends with initview.
 */
package com.mibera.shanqing.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mibera.shanqing.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PublishSearchActivity_ extends PublishSearchActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public final void init_(Bundle savedInstanceState) {
        // Registration reaches onViewChangedNotifier_ only because onCreate made it current just
        // before calling this method.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The view fields stay null during the parent onCreate, because binding happens only when
        // this call reaches onViewChanged.
        setContentView(2131558513);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying the activity's own notifier after each layout change rebinds all fields and
        // listeners, so a later setContentView call replaces the old views.
        onViewChangedNotifier_.notifyViewChanged(this);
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

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null for an id not in the current layout, which the null checks in onViewChanged
        // rely on.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups mix ids from io.rong.callkit.R and the app's R. A missing id leaves its field
        // null.
        ll_back = hasViews.internalFindViewById(io.rong.callkit.R.id.ll_back);
        mTvTitleContent = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_title_content);
        mTvage = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_age);
        mTvheight = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_height);
        mTvSchooling = hasViews.internalFindViewById(R.id.tv_schooling);
        mTvLocation = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_location);
        mTvResidentialCity = hasViews.internalFindViewById(R.id.tv_residential_city);
        rv_moment = hasViews.internalFindViewById(R.id.rv_moment);
        linear_moment = hasViews.internalFindViewById(R.id.linear_moment);
        linear_effective_time = hasViews.internalFindViewById(R.id.linear_effective_time);
        et_moment = hasViews.internalFindViewById(R.id.et_moment);
        et_brief_introduction = hasViews.internalFindViewById(R.id.et_brief_introduction);
        // mButtonFabu, ll_back, the lists and the edit texts get no listener here. Only the five
        // text views below get one.
        mButtonFabu = hasViews.internalFindViewById(R.id.button_fabu);
        mRecycleData = hasViews.internalFindViewById(R.id.recycle_data);
        if (mTvage!= null) {
            mTvage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishSearchActivity_.this.onEditAge();
                }

            });
        }
        if (mTvheight!= null) {
            mTvheight.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishSearchActivity_.this.onEditHeight();
                }

            });
        }
        // The schooling text view is wired to onEditSalary.
        if (mTvSchooling!= null) {
            mTvSchooling.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishSearchActivity_.this.onEditSalary();
                }

            });
        }
        if (mTvLocation!= null) {
            mTvLocation.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishSearchActivity_.this.onEditLocation();
                }

            });
        }
        if (mTvResidentialCity!= null) {
            mTvResidentialCity.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishSearchActivity_.this.onEditRsidentialCity();
                }

            });
        }
        // initview, spelled with a lower-case v in this class, runs after all fields are set and
        // all listeners are attached.
        initview();
    }

}

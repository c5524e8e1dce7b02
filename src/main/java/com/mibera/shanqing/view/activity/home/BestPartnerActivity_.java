/*
 * Binds the views of a layout to the parent activity's fields and attaches its click handlers once
 * content is set. onCreate makes this instance's notifier the current one, registers the activity
 * as its listener, runs the parent's onCreate, restores the previous notifier, and only then sets
 * the layout. Every setContentView overload calls the platform first and then notifies, which runs
 * onViewChanged. That method looks up each view by id, wires five click listeners to parent
 * methods and finishes with initview. Because the layout is set after the parent's onCreate
 * returns, the bound fields are still null while that parent method runs.
 */
package com.mibera.shanqing.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibera.shanqing.view.widget.ColorGradientProgressBar;
import com.mibera.shanqing.view.widget.MusicButton;

import io.rong.callkit.R;

import net.center.blurview.ShapeBlurView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BestPartnerActivity_
    extends BestPartnerActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered while it was the current notifier in onCreate; notifying it
     * is what reaches onViewChanged.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current first sends the registration in init_, and any made during
        // the parent's onCreate, into viewChangedNotifier_ rather than into whichever notifier was
        // current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the earlier notifier keeps later registrations elsewhere out of this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here goes through the overridden setContentView below, so views are
        // bound and initview runs only after the parent's onCreate has finished.
        setContentView(2131558454);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the platform call lets findViewById see the new hierarchy; calling any
        // overload again rebinds every field, re-attaches the listeners and reruns initview.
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
        // Each lookup casts to the field's type, so an id whose view has another class throws
        // ClassCastException here, and an id absent from the layout leaves the field null.
        ll_back = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_back));
        mTvTitleContent = ((TextView) hasViews.internalFindViewById(R.id.tv_title_content));
        rela_birthday = ((RelativeLayout) hasViews.internalFindViewById(R.id.rela_birthday));
        tv_birthday = ((TextView) hasViews.internalFindViewById(R.id.tv_birthday));
        rela_chronology = ((RelativeLayout) hasViews.internalFindViewById(R.id.rela_chronology));
        tv_chronology = ((TextView) hasViews.internalFindViewById(R.id.tv_chronology));
        rela_data = ((RelativeLayout) hasViews.internalFindViewById(R.id.rela_data));
        tv_immediately = ((TextView) hasViews.internalFindViewById(R.id.tv_immediately));
        rela_mate = ((RelativeLayout) hasViews.internalFindViewById(R.id.rela_mate));
        linear_constellation = ((LinearLayout) hasViews.internalFindViewById(R.id.linear_constellation));
        progressbar_constellation = ((ColorGradientProgressBar) hasViews.internalFindViewById(R.id.progressbar_constellation));
        linear_character = ((LinearLayout) hasViews.internalFindViewById(R.id.linear_character));
        progressbar_character = ((ColorGradientProgressBar) hasViews.internalFindViewById(R.id.progressbar_character));
        linear_mate = ((LinearLayout) hasViews.internalFindViewById(R.id.linear_mate));
        progressbar_mate = ((ColorGradientProgressBar) hasViews.internalFindViewById(R.id.progressbar_mate));
        linear_fraction = ((LinearLayout) hasViews.internalFindViewById(R.id.linear_fraction));
        rela_tupian_avatar = ((RelativeLayout) hasViews.internalFindViewById(R.id.rela_tupian_avatar));
        rela_icons = ((RelativeLayout) hasViews.internalFindViewById(R.id.rela_icons));
        iv_avatar = ((ImageView) hasViews.internalFindViewById(R.id.iv_avatar));
        iv_avatar_nv = ((ImageView) hasViews.internalFindViewById(R.id.iv_avatar_nv));
        iv_best_pars = ((MusicButton) hasViews.internalFindViewById(R.id.iv_best_pars));
        linear_lock = ((LinearLayout) hasViews.internalFindViewById(R.id.linear_lock));
        tv_fraction = ((TextView) hasViews.internalFindViewById(R.id.tv_fraction));
        blurview = ((ShapeBlurView) hasViews.internalFindViewById(R.id.blurview));
        {
            // The null check skips wiring when the layout lacks this view, so a missing view does
            // not stop the rest of the binding.
            View view = linear_lock;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        Unlock();
                    }

                }
                );
            }
        }
        {
            View view = rela_tupian_avatar;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onAvatar();
                    }

                }
                );
            }
        }
        {
            // Both the avatar container and iv_avatar_nv lead to onAvatar; iv_avatar gets no click
            // listener.
            View view = iv_avatar_nv;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onAvatar();
                    }

                }
                );
            }
        }
        {
            View view = rela_birthday;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onBirthDay();
                    }

                }
                );
            }
        }
        {
            View view = rela_chronology;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onChronoLogy();
                    }

                }
                );
            }
        }
        // initview runs last so it can rely on every field above already being assigned.
        initview();
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a mismatch between T and the real view class shows up as
        // ClassCastException where the caller stores the result, as in onViewChanged.
        return ((T)(findViewById(id)));
    }

}

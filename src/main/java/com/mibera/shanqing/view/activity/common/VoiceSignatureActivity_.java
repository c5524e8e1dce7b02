/*
 * Binds VoiceSignatureActivity's recording-screen views and routes their clicks to the parent's
 * handlers. During onCreate the activity registers itself on its own notifier, then sets its
 * layout. Each setContentView overload forwards to the parent and then fires that notifier, which
 * runs onViewChanged. onViewChanged fills the view fields, attaches listeners for record, try,
 * restart, refresh and apply, and finally calls initView.
 */
package com.mibera.shanqing.view.activity.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.rong.callkit.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VoiceSignatureActivity_
    extends VoiceSignatureActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; only listeners added while it is the current notifier receive the
     * notifyViewChanged calls made from setContentView.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public VoiceSignatureActivity_() {
    }

    public final void init_(Bundle savedInstanceState) {
        // Must run while onViewChangedNotifier_ is installed, which onCreate arranges; otherwise
        // this activity would not be notified.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Casts to whatever type the assignment expects without checking. A mismatched view type
        // throws ClassCastException, and a missing id gives null.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved so it can be restored once init_ and the parent onCreate
        // have run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The parent's onCreate sees no layout yet, so fields such as iv_record and tv_apply are
        // still null there.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Sets the layout after the restore; the override below notifies onViewChangedNotifier_
        // directly, so the binding still happens.
        setContentView(2131558533);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are filled from the current content view. Any id the layout lacks leaves its
        // field null.
        rl_cancel_record = ((RelativeLayout) hasViews.internalFindViewById(2131363388));
        rl_chat_record = ((RelativeLayout) hasViews.internalFindViewById(2131363391));
        ll_refresh = ((LinearLayout) hasViews.internalFindViewById(2131362831));
        text_chat_record_tip = ((TextView) hasViews.internalFindViewById(2131363689));
        tv_signature = ((TextView) hasViews.internalFindViewById(R.id.tv_signature));
        tv_tishi = ((TextView) hasViews.internalFindViewById(2131364212));
        iv_record = ((ImageView) hasViews.internalFindViewById(2131362576));
        iv_try = ((ImageView) hasViews.internalFindViewById(2131362622));
        tv_restart = ((TextView) hasViews.internalFindViewById(2131364137));
        tv_apply = ((TextView) hasViews.internalFindViewById(2131363777));
        {
            ImageView view = iv_record;
            // Attaches the listener only if iv_record was found. The same null guard covers
            // iv_try, tv_restart, ll_refresh and tv_apply.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        VoiceSignatureActivity_.this.onRecord();
                    }

                }
                );
            }
        }
        {
            ImageView view = iv_try;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        VoiceSignatureActivity_.this.onTry();
                    }

                }
                );
            }
        }
        {
            TextView view = tv_restart;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        VoiceSignatureActivity_.this.onVoiceRestart();
                    }

                }
                );
            }
        }
        {
            LinearLayout view = ll_refresh;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        VoiceSignatureActivity_.this.onRefresh();
                    }

                }
                );
            }
        }
        {
            TextView view = tv_apply;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        VoiceSignatureActivity_.this.onApply();
                    }

                }
                );
            }
        }
        // Called only after every field and listener above is in place. Setting content again
        // re-runs the lookups and calls initView a second time.
        initView();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The parent must set the content first, so that the lookups in onViewChanged see the new
        // views.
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

}

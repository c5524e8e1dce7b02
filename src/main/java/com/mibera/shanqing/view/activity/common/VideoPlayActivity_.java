/*
 * Binds VideoPlayActivity's view fields and click handlers once its layout is set. onCreate
 * installs this instance's own notifier, registers the activity on it through init_, runs the
 * parent onCreate, restores the previous notifier and then sets the layout. Every setContentView
 * overload forwards to the parent and then notifies, which calls onViewChanged. That method looks
 * up the views, attaches click listeners that forward to the parent's handlers, and ends with
 * initView.
 */
package com.mibera.shanqing.view.activity.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yc.video.player.VideoPlayer;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoPlayActivity_ extends VideoPlayActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered during init_. Calling notifyViewChanged on it is what drives
     * onViewChanged after each content change.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public VideoPlayActivity_() {
    }

    public final void init_(Bundle savedInstanceState) {
        // Registers on whichever notifier is current. onCreate makes that onViewChangedNotifier_;
        // registering outside that window would leave onViewChanged uncalled.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to the caller's expected type. A view of another class fails with
        // ClassCastException at the assignment in onViewChanged, and an id not in the layout
        // yields null.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap brackets init_ and super.onCreate so that registration lands on this activity's
        // notifier. Restoring the previous notifier afterwards leaves the shared static slot as it
        // was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The parent's onCreate runs before any layout is set, so the bound view fields are still
        // null during it.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This still reaches onViewChanged after the restore, because the overridden
        // setContentView calls onViewChangedNotifier_ directly.
        setContentView(2131558531);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup reads the layout set in onCreate. An id absent from that layout leaves its
        // field null, which the guarded listener blocks below allow for.
        videoPlayer = ((VideoPlayer) hasViews.internalFindViewById(2131364386));
        rl_video_call = ((RelativeLayout) hasViews.internalFindViewById(2131363447));
        ll_bottom_view = ((LinearLayout) hasViews.internalFindViewById(2131362750));
        v_top = hasViews.internalFindViewById(io.rong.callkit.R.id.v_top);
        v_bottom = hasViews.internalFindViewById(io.rong.callkit.R.id.v_bottom);
        ll_like = ((LinearLayout) hasViews.internalFindViewById(io.rong.callkit.R.id.ll_like));
        ll_contact = ((LinearLayout) hasViews.internalFindViewById(2131362762));
        iv_sms_love = ((ImageView) hasViews.internalFindViewById(2131362602));
        iv_sms_chat = ((ImageView) hasViews.internalFindViewById(2131362601));
        iv_like = ((ImageView) hasViews.internalFindViewById(2131362518));
        tv_sms_love = ((TextView) hasViews.internalFindViewById(2131364172));
        tv_free_video = ((TextView) hasViews.internalFindViewById(2131363923));
        tv_fullscreen = ((TextView) hasViews.internalFindViewById(2131363931));
        v_video = hasViews.internalFindViewById(io.rong.callkit.R.id.v_video);
        iv_play = ((ImageView) hasViews.internalFindViewById(io.rong.callkit.R.id.iv_play));
        {
            View view = v_video;
            // Skipped when v_video is absent, so that view then simply has no click handling; the
            // same guard applies to each block below.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        VideoPlayActivity_.this.onViewClick();
                    }

                }
                );
            }
        }
        {
            TextView view = tv_fullscreen;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        VideoPlayActivity_.this.onFullScreen();
                    }

                }
                );
            }
        }
        {
            RelativeLayout view = rl_video_call;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        VideoPlayActivity_.this.onVideoCall();
                    }

                }
                );
            }
        }
        {
            LinearLayout view = ll_like;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        VideoPlayActivity_.this.onLike();
                    }

                }
                );
            }
        }
        {
            LinearLayout view = ll_contact;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        VideoPlayActivity_.this.onContact();
                    }

                }
                );
            }
        }
        // Runs last, after all fields and listeners are set. A further setContentView call repeats
        // the lookups, replaces the listeners and calls initView again.
        initView();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

/*
 * Binds the conversation screen's views and click handlers onto the fields and methods of
 * ConversationActivity. onCreate makes this instance's notifier current, registers the activity as
 * its listener, runs the superclass setup, restores the previous notifier and then sets the
 * layout. Every setContentView overload notifies after the content is in place, which calls
 * onViewChanged. That method looks each view up by id, wires click listeners that forward to
 * superclass handlers and finally calls initView, so view fields stay null until a content view
 * has been set.
 */
package com.mibera.shanqing.view.activity.message;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.rong.callkit.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConversationActivity_
    extends ConversationActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; only listeners registered while it is the current notifier, such as
     * the one added in init_, are told when this activity's content changes.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs this activity's notifier as the current one and returns
        // whatever was current before, so it can be put back after setup.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps later registrations by other components off this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the superclass onCreate returns, so code in that onCreate
        // cannot use the bound view fields unless it sets a content view itself, in which case the
        // overrides below run onViewChanged at that point as well.
        setContentView(2131558463);
    }

    public final void init_(Bundle savedInstanceState) {
        // Must run while viewChangedNotifier_ is current, otherwise onViewChanged would never be
        // called for this activity.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifying after super.setContentView guarantees the views exist when onViewChanged looks
        // them up; each call rebinds every field and runs initView again.
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookup used by onViewChanged through HasViews; findViewById returns null for an id
        // absent from the current layout, and the result is cast to the type of the field it is
        // assigned to.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the layout leaves its field null, and assigning a view of the wrong
        // type to a typed field fails with a ClassCastException.
        iv_back = hasViews.internalFindViewById(2131362404);
        ll_connect = hasViews.internalFindViewById(2131362761);
        tv_title = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_title);
        iv_bg = hasViews.internalFindViewById(2131362409);
        tv_warning = hasViews.internalFindViewById(2131364266);
        mv_tishi = hasViews.internalFindViewById(2131362965);
        tv_intimacy = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_intimacy);
        other_avatar = hasViews.internalFindViewById(2131362995);
        own_avatar = hasViews.internalFindViewById(2131362999);
        llLoveTips = hasViews.internalFindViewById(2131362807);
        ivLoveTipsClose = hasViews.internalFindViewById(2131362527);
        tvLoveTips = hasViews.internalFindViewById(2131364006);
        rl_video = hasViews.internalFindViewById(io.rong.callkit.R.id.rl_video);
        videoPlayer = hasViews.internalFindViewById(2131364386);
        iv_turntable = hasViews.internalFindViewById(2131362623);
        rl_video_call = hasViews.internalFindViewById(2131363447);
        tv_video_call = hasViews.internalFindViewById(2131364255);
        iv_call_icon = hasViews.internalFindViewById(2131362419);
        iv_avatar_frame = hasViews.internalFindViewById(io.rong.callkit.R.id.iv_avatar_frame);
        iv_online = hasViews.internalFindViewById(io.rong.callkit.R.id.iv_online);
        tv_online = hasViews.internalFindViewById(2131364060);
        iv_more = hasViews.internalFindViewById(2131362541);
        drag_view = hasViews.internalFindViewById(2131362153);
        drag_view_im_next = hasViews.internalFindViewById(2131362154);
        // These four views are kept only as locals because they are needed just to attach click
        // listeners.
        View intimacyView = hasViews.internalFindViewById(2131362266);
        View videoCloseView = hasViews.internalFindViewById(2131362627);
        View videoCallCloseView = hasViews.internalFindViewById(2131362418);
        View v_video = hasViews.internalFindViewById(R.id.v_video);
        {
            View view = intimacyView;
            // The null check skips the listener when the layout has no such view, rather than
            // failing.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The qualified ConversationActivity_.this is needed because plain this
                        // inside the anonymous listener refers to the listener, not the activity.
                        ConversationActivity_.this.onChatIntimacy();
                    }

                });
            }
        }
        {
            View view = videoCloseView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ConversationActivity_.this.onVideoClose();
                    }

                });
            }
        }
        {
            View view = videoCallCloseView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ConversationActivity_.this.onVideoCallClose();
                    }

                });
            }
        }
        {
            View view = v_video;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ConversationActivity_.this.onVideoClick();
                    }

                });
            }
        }
        {
            ImageView view = other_avatar;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ConversationActivity_.this.onOtherAvatar();
                    }

                });
            }
        }
        {
            ImageView view = iv_turntable;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ConversationActivity_.this.onTurntable();
                    }

                });
            }
        }
        {
            ImageView view = iv_more;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ConversationActivity_.this.onMore();
                    }

                });
            }
        }
        {
            RelativeLayout view = rl_video_call;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ConversationActivity_.this.onVideoCallClick();
                    }

                });
            }
        }
        {
            TextView view = tvLoveTips;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ConversationActivity_.this.onLoveTips();
                    }

                });
            }
        }
        {
            ImageView view = ivLoveTipsClose;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ConversationActivity_.this.onLoveTipsClose();
                    }

                });
            }
        }
        {
            ImageView view = drag_view_im_next;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ConversationActivity_.this.onImNext();
                    }

                });
            }
        }
        // Runs last so initView sees every field bound and every listener attached.
        initView();
    }

}

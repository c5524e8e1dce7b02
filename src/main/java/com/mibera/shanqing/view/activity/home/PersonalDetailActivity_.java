/*
 * Extends PersonalDetailActivity to bind its views and click handlers once the layout is set.
 * onCreate makes this activity's own OnViewChangedNotifier current while init_ registers the
 * activity as a listener, runs the parent onCreate, restores the previous notifier, and then sets
 * the content view. Every setContentView override calls notifyViewChanged, which calls back
 * onViewChanged with this activity. That method looks up each view by id, attaches click listeners
 * to those found, and finally calls initView, so the parent code runs with its fields already
 * bound.
 */
package com.mibera.shanqing.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mibera.shanqing.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersonalDetailActivity_ extends PersonalDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-activity notifier that holds this activity as its listener. Because it is an instance
     * field, the binding stays tied to this activity rather than to whichever notifier is current
     * at the moment.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public final void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current. This only reaches onViewChanged because
        // onCreate has made onViewChangedNotifier_ current before calling init_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saving the previous notifier and putting it back after super.onCreate limits the swap to
        // init_ and the parent onCreate. Any listener registered in that window lands on this
        // activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the notifier is restored. This still binds the views
        // because setContentView notifies onViewChangedNotifier_ directly, not the current one.
        // Because the call comes after super.onCreate, the view fields are still null while the
        // parent onCreate runs.
        setContentView(2131558507);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the parent has set the layout. A later setContentView call
        // therefore rebinds every field and attaches fresh listeners to the new views.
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
        // Plain findViewById. It returns null when the id is absent from the current layout, which
        // is why each listener below is guarded by a null check.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ids are taken from both the app's R and io.rong.callkit.R. Each field receives null if
        // its id is not in the inflated layout.
        ll_online = hasViews.internalFindViewById(io.rong.callkit.R.id.ll_online);
        tv_online = hasViews.internalFindViewById(R.id.tv_online);
        iv_online = hasViews.internalFindViewById(io.rong.callkit.R.id.iv_online);
        rv_album = hasViews.internalFindViewById(R.id.rv_album);
        rv_moment = hasViews.internalFindViewById(R.id.rv_moment);
        banner_cover = hasViews.internalFindViewById(R.id.banner_cover);
        indicator = hasViews.internalFindViewById(R.id.indicator);
        iv_avatar = hasViews.internalFindViewById(io.rong.callkit.R.id.iv_avatar);
        tv_nickname = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_nickname);
        tv_description = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_description);
        itv_auth = hasViews.internalFindViewById(R.id.itv_auth);
        tv_signature = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_signature);
        rv_message_info = hasViews.internalFindViewById(R.id.rv_message_info);
        tv_follow = hasViews.internalFindViewById(R.id.tv_follow);
        tv_follow2 = hasViews.internalFindViewById(R.id.tv_follow2);
        tv_call = hasViews.internalFindViewById(R.id.tv_call);
        tv_sms_contact = hasViews.internalFindViewById(R.id.tv_sms_contact);
        rl_moment = hasViews.internalFindViewById(R.id.rl_moment);
        srl_moment = hasViews.internalFindViewById(R.id.srl_moment);
        iv_personal_bg = hasViews.internalFindViewById(R.id.iv_personal_bg);
        iv_nearby = hasViews.internalFindViewById(io.rong.callkit.R.id.iv_nearby);
        tv_edit_info = hasViews.internalFindViewById(R.id.tv_edit_info);
        ll_contact = hasViews.internalFindViewById(R.id.ll_contact);
        iv_operation = hasViews.internalFindViewById(R.id.iv_operation);
        iv_add_album = hasViews.internalFindViewById(R.id.iv_add_album);
        tv_volume_tishi = hasViews.internalFindViewById(R.id.tv_volume_tishi);
        tv_top_nickname = hasViews.internalFindViewById(R.id.tv_top_nickname);
        top_bar = hasViews.internalFindViewById(R.id.top_bar);
        nsv = hasViews.internalFindViewById(R.id.nsv);
        rl_album = hasViews.internalFindViewById(R.id.rl_album);
        tv_free_video = hasViews.internalFindViewById(R.id.tv_free_video);
        rl_short_video = hasViews.internalFindViewById(R.id.rl_short_video);
        rv_short_video = hasViews.internalFindViewById(R.id.rv_short_video);
        tv_remarks_name = hasViews.internalFindViewById(R.id.tv_remarks_name);
        iv_remarks_name = hasViews.internalFindViewById(R.id.iv_remarks_name);
        tv_auth_info = hasViews.internalFindViewById(R.id.tv_auth_info);
        ll_auth_info = hasViews.internalFindViewById(R.id.ll_auth_info);
        dtv_real_men = hasViews.internalFindViewById(R.id.dtv_real_men);
        dtv_id_auth = hasViews.internalFindViewById(R.id.dtv_id_auth);
        dtv_phone = hasViews.internalFindViewById(R.id.dtv_phone);
        view_blank1 = hasViews.internalFindViewById(R.id.view_blank1);
        view_blank2 = hasViews.internalFindViewById(R.id.view_blank2);
        ll_audio = hasViews.internalFindViewById(io.rong.callkit.R.id.ll_audio);
        iv_play = hasViews.internalFindViewById(io.rong.callkit.R.id.iv_play);
        tv_duration = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_duration);
        // These three views are held only in locals and looked up by raw numeric id. They are used
        // only for the click listeners attached below.
        View albumMoreView = hasViews.internalFindViewById(2131363768);
        View wechatView = hasViews.internalFindViewById(2131362871);
        View backView = hasViews.internalFindViewById(2131362404);
        // The SMS contact and call views both route to onContact and pass the clicked view, so
        // onContact can see which of the two was pressed.
        if (tv_sms_contact!= null) {
            tv_sms_contact.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onContact(view);
                }

            });
        }
        if (tv_call!= null) {
            tv_call.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onContact(view);
                }

            });
        }
        // The remarks-name text and its icon both call onRemarksName with the clicked view.
        if (tv_remarks_name!= null) {
            tv_remarks_name.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onRemarksName(view);
                }

            });
        }
        if (iv_remarks_name!= null) {
            iv_remarks_name.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onRemarksName(view);
                }

            });
        }
        if (iv_add_album!= null) {
            iv_add_album.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onAddAlbum();
                }

            });
        }
        // onAlbumMore and the handlers below it take no arguments, so the clicked view is dropped.
        if (albumMoreView!= null) {
            albumMoreView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onAlbumMore();
                }

            });
        }
        if (iv_avatar!= null) {
            iv_avatar.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onAvatar();
                }

            });
        }
        if (tv_edit_info!= null) {
            tv_edit_info.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onEditInfo();
                }

            });
        }
        if (wechatView!= null) {
            wechatView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onWechat();
                }

            });
        }
        if (backView!= null) {
            backView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onBack();
                }

            });
        }
        if (iv_operation!= null) {
            iv_operation.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onOperation();
                }

            });
        }
        // Tapping the audio row calls onAudioIv. iv_play itself gets no listener here.
        if (ll_audio!= null) {
            ll_audio.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onAudioIv();
                }

            });
        }
        // Both follow views call the same onLike handler.
        if (tv_follow!= null) {
            tv_follow.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onLike();
                }

            });
        }
        if (tv_follow2!= null) {
            tv_follow2.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onLike();
                }

            });
        }
        if (rl_moment!= null) {
            rl_moment.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onMoment();
                }

            });
        }
        if (rl_short_video!= null) {
            rl_short_video.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PersonalDetailActivity_.this.onShortVideo();
                }

            });
        }
        // initView runs last, after every field is bound and every listener attached. A field that
        // is still null at this point means its id was missing from the layout.
        initView();
    }

}

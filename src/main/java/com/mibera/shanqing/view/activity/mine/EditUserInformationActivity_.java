/*
 * Binds many views to inherited fields and turns most of them into tap targets that each call one
 * handler method, then calls initView. onCreate makes this instance's notifier current and
 * registers the activity on it in init_. It then runs the base onCreate, restores the previous
 * notifier and sets the layout. Every setContentView overload calls the base version and then
 * notifies, which runs onViewChanged with this activity as the view source. Fields stay null for
 * views missing from the layout, and only views that are found get a listener.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.callkit.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 *  编辑资料页
 */

public final class EditUserInformationActivity_
    extends EditUserInformationActivity
    implements HasViews, OnViewChangedListener {

    /**
     * This activity's own notifier; init_ registers the activity on it while it is the current
     * one, so later notifications reach onViewChanged.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must precede init_, since registration always targets the current notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the previous notifier back so the shared current notifier is unchanged once
        // onCreate moves on.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // First binding pass: this call reaches the int overload, which notifies and so runs
        // onViewChanged.
        setContentView(2131558470);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Base call first so the new content exists before the lookups in onViewChanged.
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
        // Returns null for an id not in the content; the generic cast is unchecked, so a view of
        // the wrong class fails only at the explicit cast at the call site.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every field is reassigned on each notification, so a later setContentView rebinds them
        // all to the new content and reruns initView.
        iv_avatar = ((ImageView) hasViews.internalFindViewById(R.id.iv_avatar));
        tv_nickname = ((TextView) hasViews.internalFindViewById(R.id.tv_nickname));
        tv_age = ((TextView) hasViews.internalFindViewById(R.id.tv_age));
        iv_age = ((ImageView) hasViews.internalFindViewById(2131362393));
        tv_height = ((TextView) hasViews.internalFindViewById(R.id.tv_height));
        tv_weight = ((TextView) hasViews.internalFindViewById(2131364275));
        tv_married = ((TextView) hasViews.internalFindViewById(2131364009));
        tv_salary = ((TextView) hasViews.internalFindViewById(2131364146));
        rl_signature = ((RelativeLayout) hasViews.internalFindViewById(2131363435));
        tv_signature = ((TextView) hasViews.internalFindViewById(R.id.tv_signature));
        tv_description = ((TextView) hasViews.internalFindViewById(R.id.tv_description));
        tv_sex = ((TextView) hasViews.internalFindViewById(R.id.tv_sex));
        tv_birthday = ((TextView) hasViews.internalFindViewById(R.id.tv_birthday));
        tv_constellation = ((TextView) hasViews.internalFindViewById(2131363834));
        tv_hometown = ((TextView) hasViews.internalFindViewById(2131363965));
        tv_occupation = ((TextView) hasViews.internalFindViewById(2131364055));
        tv_live_situation = ((TextView) hasViews.internalFindViewById(2131363999));
        tv_accept_date = ((TextView) hasViews.internalFindViewById(2131363758));
        tv_has_house = ((TextView) hasViews.internalFindViewById(2131363957));
        tv_has_car = ((TextView) hasViews.internalFindViewById(2131363956));
        // bt_save is a CardView and, like iv_age, tv_constellation, the tips texts and
        // tv_album_more, receives no listener in this method.
        bt_save = ((CardView) hasViews.internalFindViewById(2131361941));
        rl_short_video = ((RelativeLayout) hasViews.internalFindViewById(2131363434));
        rv_short_video = ((RecyclerView) hasViews.internalFindViewById(2131363498));
        rv_album = ((RecyclerView) hasViews.internalFindViewById(2131363469));
        rl_album = ((RelativeLayout) hasViews.internalFindViewById(2131363380));
        tv_album_tips = ((TextView) hasViews.internalFindViewById(2131363770));
        tv_video_tips = ((TextView) hasViews.internalFindViewById(2131364257));
        tv_introduce_myself_tips = ((TextView) hasViews.internalFindViewById(2131363978));
        tv_data_tips = ((TextView) hasViews.internalFindViewById(2131363863));
        tv_album_more = ((TextView) hasViews.internalFindViewById(2131363768));
        tv_short_video_more = ((TextView) hasViews.internalFindViewById(2131364164));
        ll_audio = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_audio));
        tv_audio = ((TextView) hasViews.internalFindViewById(R.id.tv_audio));
        iv_audio = ((ImageView) hasViews.internalFindViewById(R.id.iv_audio));
        ll_back = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_back));
        mTvTitleContent = ((TextView) hasViews.internalFindViewById(R.id.tv_title_content));
        // Looked up only to attach a listener; no field keeps it, so once this method ends the
        // view is reachable only through the content.
        View shortVideoView = (View) hasViews.internalFindViewById(2131362392);
        // This view and tv_short_video_more both call onShortVideo, so a tap on either runs the
        // same handler.
        if (shortVideoView!= null) {
            shortVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onShortVideo();
                }
            });
        }
        if (tv_short_video_more!= null) {
            tv_short_video_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onShortVideo();
                }
            });
        }
        // Only the image reacts to taps here; ll_audio and tv_audio, bound above, get no listener
        // in this method.
        if (iv_audio!= null) {
            iv_audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onAudioIv();
                }
            });
        }
        // Each block from here on maps one view to one handler and is skipped when that view is
        // absent from the layout.
        if (iv_avatar!= null) {
            iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onAvatar();
                }
            });
        }

        if (rl_album!= null) {
            rl_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onAlbum();
                }
            });
        }

        // The displayed value texts themselves are the tap targets, so tapping a field's text
        // starts editing that field through its handler.
        if (tv_nickname!= null) {
            tv_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onEditNickname();
                }
            });
        }
        if (tv_occupation!= null) {
            tv_occupation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onOccupation();
                }
            });
        }

        if (tv_age!= null) {
            tv_age.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onEditAge();
                }
            });
        }
        // Height, marital status, salary, birthday and the blocks after them follow the same
        // one-view-to-one-handler pattern, each guarded by its own null check.
        if (tv_height!= null) {
            tv_height.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {

                    EditUserInformationActivity_.this.onEditHeight();
                }

            });
        }
        if (tv_married!= null)
        {
            tv_married.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    EditUserInformationActivity_.this.onEditMarry();

                }

            });
        }

        if (tv_salary!= null)
        {
            tv_salary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    EditUserInformationActivity_.this.onEditSalary();

                }

            });
        }
        if (tv_birthday!= null) {
            tv_birthday.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {

                    EditUserInformationActivity_.this.onBirthday();
                }

            });
        }

        if (tv_hometown!= null) {
            tv_hometown.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onHometown();
                }

            }
            );
        }

        // The weight text is bound from a raw id rather than an R constant, but it is wired the
        // same way as the others.
        if (tv_weight!= null) {
            tv_weight.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onWeight();
                }

            }
            );
        }

        if (tv_live_situation!= null) {
            tv_live_situation.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onLiveSituation();
                }
            });
        }

        if (tv_accept_date!= null) {
            tv_accept_date.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onAcceptDate();
                }

            }
            );
        }
        if (tv_has_house!= null) {
            tv_has_house.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onBuyHouse();
                }

            }
            );
        }
        if (tv_has_car!= null) {
            tv_has_car.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onBuyCar();
                }

            });
        }
        // tv_signature calls onVoiceSignature, while rl_signature, bound above, gets no listener
        // here.
        if (tv_signature!= null) {
            tv_signature.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onVoiceSignature();
                }

            }
            );
        }
        if (tv_description!= null) {
            tv_description.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onEditDescription();
                }

            }
            );
        }
        // The last listener; its handler runs only on a tap, never during binding.
        if (tv_sex!= null) {
            tv_sex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditUserInformationActivity_.this.onEditSex();
                }
            });
        }

        // Runs after all listeners are attached, so initView can rely on every found view being
        // bound, and any listener it sets on one of these views replaces the one set here.
        initView();
    }

}

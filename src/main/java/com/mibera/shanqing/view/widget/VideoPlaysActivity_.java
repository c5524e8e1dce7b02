/*
 * Subclass of VideoPlaysActivity that binds its views and click handlers once content is set, and
 * offers a builder for launching it. onCreate installs this instance's notifier, registers itself
 * as the listener, runs the parent's onCreate, restores the previous notifier and then sets the
 * content view. Every setContentView overload fires the notifier, which calls onViewChanged to
 * look up views by id, wire five click listeners and finally call initView. IntentBuilder_ chooses
 * how to start the activity based on what it was created from.
 */
package com.mibera.shanqing.view.widget;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.yc.video.player.VideoPlayer;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoPlaysActivity_ extends VideoPlaysActivity
    implements HasViews, OnViewChangedListener {

  /**
   * Per-instance notifier; the listener registered in init_ lands here because this is the current
   * notifier at that moment.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Registration must happen while this notifier is current, before the previous one is
    // restored, or the listener would attach to another notifier.
    init_(savedInstanceState);
    // Unless the parent's onCreate sets content itself, the view fields are not yet bound while it
    // runs.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting content here triggers the notifier, so view lookup and initView happen at the end of
    // onCreate.
    setContentView(2131558532);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each content change re-runs onViewChanged, which rebinds the fields and re-attaches click
    // listeners to the new views.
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
  public void onViewChanged(HasViews hasViews) {
    // A lookup yields null when the id is absent from the current content, and the null checks
    // below then skip attaching that listener.
    videoPlayer = (VideoPlayer) hasViews.internalFindViewById(2131364386);
    rl_video_call = (RelativeLayout) hasViews.internalFindViewById(2131363447);
    ll_bottom_view = (LinearLayout) hasViews.internalFindViewById(2131362750);
    v_top = hasViews.internalFindViewById(io.rong.callkit.R.id.v_top);
    v_bottom = hasViews.internalFindViewById(io.rong.callkit.R.id.v_bottom);
    ll_like = (LinearLayout) hasViews.internalFindViewById(io.rong.callkit.R.id.ll_like);
    ll_contact = (LinearLayout) hasViews.internalFindViewById(2131362762);
    iv_sms_love = (ImageView) hasViews.internalFindViewById(2131362602);
    iv_sms_chat = (ImageView) hasViews.internalFindViewById(2131362601);
    iv_like = (ImageView) hasViews.internalFindViewById(2131362518);
    tv_sms_love = (TextView) hasViews.internalFindViewById(2131364172);
    tv_free_video = (TextView) hasViews.internalFindViewById(2131363923);
    tv_fullscreen = (TextView) hasViews.internalFindViewById(2131363931);
    v_video = hasViews.internalFindViewById(io.rong.callkit.R.id.v_video);
    iv_play = (ImageView) hasViews.internalFindViewById(io.rong.callkit.R.id.iv_play);
    if (v_video != null) {
      v_video.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          VideoPlaysActivity_.this.onViewClick();
        }
      });
    }
    if (tv_fullscreen != null) {
      tv_fullscreen.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          VideoPlaysActivity_.this.onFullScreen();
        }
      });
    }
    if (rl_video_call != null) {
      rl_video_call.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          VideoPlaysActivity_.this.onVideoCall();
        }
      });
    }
    if (ll_like != null) {
      ll_like.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          VideoPlaysActivity_.this.onLike();
        }
      });
    }
    if (ll_contact != null) {
      ll_contact.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          VideoPlaysActivity_.this.onContact();
        }
      });
    }
    // initView runs after all fields and listeners are in place, so it can use any bound view.
    initView();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked, so a wrong target type fails with ClassCastException at the caller's
    // assignment.
    return (T) findViewById(id);
  }

  /**
   * Entry point for starting this screen; the overloads differ only in what later performs
   * startForResult.
   */
  public static VideoPlaysActivity_.IntentBuilder_ intent(Context context) {
    return new VideoPlaysActivity_.IntentBuilder_(context);
  }

  public static VideoPlaysActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new VideoPlaysActivity_.IntentBuilder_(fragment);
  }

  public static VideoPlaysActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
    return new VideoPlaysActivity_.IntentBuilder_(fragment);
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<VideoPlaysActivity_.IntentBuilder_> {

    private Fragment fragment_;

    private androidx.fragment.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, VideoPlaysActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // The fragment's host activity becomes the context for building the intent.
      super(fragment.getActivity(), VideoPlaysActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), VideoPlaysActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Precedence: androidx fragment, then platform fragment, then an Activity context, then any
      // other context.
      if (fragmentSupport_ != null) {
        // This path does not pass lastOptions, unlike the platform fragment and Activity paths.
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_ != null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            // A plain context cannot receive results, so the request code is ignored and the
            // activity is simply started.
            context.startActivity(intent, lastOptions);
          }
        }
      }
      // The returned starter is built from the same context whichever path was taken.
      return new PostActivityStarter(context);
    }
  }
}

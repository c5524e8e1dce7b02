/*
 * Binds the single image view of SettingContactUsActivity after its layout is set, then calls
 * initView. The notifier setup in onCreate is what makes setContentView the trigger for that
 * binding.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingContactUsActivity_ extends SettingContactUsActivity implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

   public final void init_(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
   }

   public void onCreate(Bundle savedInstanceState) {
      // Keeps this activity's notifier current only for init_ and the parent's onCreate.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
      this.init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // The first binding pass happens here, through the override below.
      this.setContentView(2131558523);
   }

   public void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      // Each later call repeats the lookup and initView.
      this.onViewChangedNotifier_.notifyViewChanged(this);
   }

   public void setContentView(View view, ViewGroup.LayoutParams params) {
      super.setContentView(view, params);
      this.onViewChangedNotifier_.notifyViewChanged(this);
   }

   public void setContentView(View view) {
      super.setContentView(view);
      this.onViewChangedNotifier_.notifyViewChanged(this);
   }

   public <T extends View> T internalFindViewById(int id) {
      return (T) this.findViewById(id);
   }

   public void onViewChanged(HasViews hasViews) {
      // iv_photo gets whatever findViewById returns, which is null if the layout lacks the id. No
      // click listener is attached on this screen.
      this.iv_photo = (ImageView)hasViews.internalFindViewById(io.rong.callkit.R.id.iv_photo);
      // Called once iv_photo is assigned.
      this.initView();
   }
}

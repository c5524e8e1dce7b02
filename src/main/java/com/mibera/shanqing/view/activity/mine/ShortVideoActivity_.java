/*
 * Binds the short video list screen of ShortVideoActivity. onCreate makes this activity's notifier
 * current for the parent's onCreate, then sets the layout. setContentView then makes onViewChanged
 * store the list, its refresh layout, tv_tishi, a cover image, ll_back, mTvTitleContent and
 * iv_title_right before calling initView. No click listeners are attached here.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShortVideoActivity_ extends ShortVideoActivity implements HasViews, OnViewChangedListener {
   /**
    * Holds this activity's registration and calls it back from each setContentView override.
    */
   public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

   public final void init_(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
   }

   public void onCreate(Bundle savedInstanceState) {
      // Only init_ and the parent's onCreate see this notifier as current; the previous one is
      // restored right after.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
      this.init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // The fields below stay null until this call, which runs the first binding pass.
      this.setContentView(2131558524);
   }

   public void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      // Firing after super ensures the layout exists. Each later call rebinds all seven fields and
      // runs initView again.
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
      // None of these fields is read before initView, so the order of the lookups does not matter.
      this.rv_short_video = (RecyclerView)hasViews.internalFindViewById(2131363498);
      this.srl_short_video = (SmartRefreshLayout)hasViews.internalFindViewById(2131363624);
      this.tv_tishi = (TextView)hasViews.internalFindViewById(2131364212);
      this.iv_cover = (ImageView)hasViews.internalFindViewById(io.rong.callkit.R.id.iv_cover);
      this.ll_back = (LinearLayout)hasViews.internalFindViewById(io.rong.callkit.R.id.ll_back);
      this.mTvTitleContent = (TextView)hasViews.internalFindViewById(io.rong.callkit.R.id.tv_title_content);
      this.iv_title_right = (ImageView)hasViews.internalFindViewById(io.rong.callkit.R.id.iv_title_right);
      // Runs after all seven views are assigned. Any view missing from the layout is null at this
      // point.
      this.initView();
   }
}

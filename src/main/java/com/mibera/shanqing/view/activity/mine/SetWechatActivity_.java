/*
 * Binds the views of SetWechatActivity once its layout is set. onCreate registers this activity
 * with its own notifier during the parent's onCreate, then setContentView triggers onViewChanged.
 * That method fills seven fields, routes taps on the two text rows to onIntimacyValue and
 * onWechatNumber, and then calls initView.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SetWechatActivity_ extends SetWechatActivity implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

   public final void init_(Bundle savedInstanceState) {
      OnViewChangedNotifier.registerOnViewChangedListener(this);
   }

   public void onCreate(Bundle savedInstanceState) {
      // This notifier is current only while init_ and the parent's onCreate run; after that the
      // earlier notifier is restored.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
      this.init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // Through the override below, this call is what runs onViewChanged the first time.
      this.setContentView(2131558521);
   }

   public void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      // Any later content change triggers a full rebind, including listeners and initView.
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
      // Only the two text rows get click listeners here. The image views beside them are stored
      // without one.
      this.tvIntimacyValue = (TextView)hasViews.internalFindViewById(2131363977);
      this.ivIntimacyValue = (ImageView)hasViews.internalFindViewById(2131362501);
      this.tvWechatNumber = (TextView)hasViews.internalFindViewById(2131364269);
      this.iv_wechat_number = (ImageView)hasViews.internalFindViewById(2131362636);
      this.ll_back = (LinearLayout)hasViews.internalFindViewById(io.rong.callkit.R.id.ll_back);
      this.mTvTitleContent = (TextView)hasViews.internalFindViewById(io.rong.callkit.R.id.tv_title_content);
      this.linear_setting_wechat = (LinearLayout)hasViews.internalFindViewById(2131362705);
      // A null field means the id is missing from the layout. The listener is then skipped and
      // taps do nothing.
      if (this.tvIntimacyValue != null) {
         this.tvIntimacyValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SetWechatActivity_.this.onIntimacyValue();
            }
         });
      }
      if (this.tvWechatNumber != null) {
         this.tvWechatNumber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SetWechatActivity_.this.onWechatNumber();
            }
         });
      }
      // Called last, once all seven fields are set and both listeners are attached.
      this.initView();
   }
}

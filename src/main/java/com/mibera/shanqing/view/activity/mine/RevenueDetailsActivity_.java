/*
 * Sets up the revenue details screen on top of RevenueDetailsActivity. onCreate makes this
 * activity's notifier current while the parent's onCreate runs, then sets the layout. Every
 * setContentView variant fires that notifier, so onViewChanged finds the views, stores them in the
 * parent's fields and wires the type and date tab rows to onTabType and onTabDate. initView is
 * called at the end of that pass, after the fields are bound.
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

public final class RevenueDetailsActivity_ extends RevenueDetailsActivity implements HasViews, OnViewChangedListener {
   /**
    * Holds the listeners added while it is the current notifier. Each setContentView override
    * below replays them against this activity.
    */
   public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

   public final void init_(Bundle savedInstanceState) {
      // Registers with whichever notifier is current at this moment. That is why onCreate swaps in
      // onViewChangedNotifier_ before calling this.
      OnViewChangedNotifier.registerOnViewChangedListener(this);
   }

   public void onCreate(Bundle savedInstanceState) {
      // The swap keeps onViewChangedNotifier_ current only during init_ and the parent's onCreate.
      // Putting the previous notifier back afterwards stops later registrations from landing on
      // this activity's notifier.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
      this.init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // The layout is set only after the parent's onCreate has returned, so the view fields are
      // still unset during that call. Through the override below, this call runs the first binding
      // pass.
      this.setContentView(2131558519);
   }

   public void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      // The notifier fires after super, so the views exist when onViewChanged searches for them.
      // Calling any variant again rebinds the fields, re-adds both listeners and runs initView
      // once more.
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
      // The cast is unchecked here. A view of the wrong type fails at the explicit cast in
      // onViewChanged with a ClassCastException.
      return (T) this.findViewById(id);
   }

   public void onViewChanged(HasViews hasViews) {
      // Some ids are numeric constants and others are read from io.rong.callkit.R. In both cases
      // findViewById returns null when the id is absent from the current layout, and that field is
      // left null.
      this.ll_back = (LinearLayout)hasViews.internalFindViewById(io.rong.callkit.R.id.ll_back);
      this.dtv_refresh = (TextView)hasViews.internalFindViewById(2131362163);
      this.tv_title_content = (TextView)hasViews.internalFindViewById(io.rong.callkit.R.id.tv_title_content);
      this.srl_earning_list = (SmartRefreshLayout)hasViews.internalFindViewById(2131363614);
      this.rv_earning_list = (RecyclerView)hasViews.internalFindViewById(2131363478);
      this.ll_nothing = (LinearLayout)hasViews.internalFindViewById(io.rong.callkit.R.id.ll_nothing);
      this.ll_tab = (LinearLayout)hasViews.internalFindViewById(2131362845);
      this.ll_tab_type = (LinearLayout)hasViews.internalFindViewById(2131362847);
      this.ll_tab_date = (LinearLayout)hasViews.internalFindViewById(2131362846);
      this.tv_tab_type = (TextView)hasViews.internalFindViewById(2131364195);
      this.tv_tab_date = (TextView)hasViews.internalFindViewById(2131364191);
      this.iv_tab_type = (ImageView)hasViews.internalFindViewById(2131362612);
      this.iv_tab_date = (ImageView)hasViews.internalFindViewById(2131362610);
      this.tv_date = (TextView)hasViews.internalFindViewById(io.rong.callkit.R.id.tv_date);
      this.tv_total_crystals = (TextView)hasViews.internalFindViewById(io.rong.callkit.R.id.tv_total_crystals);
      this.tv_done_crystals = (TextView)hasViews.internalFindViewById(io.rong.callkit.R.id.tv_done_crystals);
      this.tv_freeze_crystals = (TextView)hasViews.internalFindViewById(io.rong.callkit.R.id.tv_freeze_crystals);
      // The guard skips the listener when the layout has no type tab, instead of throwing.
      // Otherwise every tap calls onTabType.
      if (this.ll_tab_type != null) {
         this.ll_tab_type.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               RevenueDetailsActivity_.this.onTabType();
            }
         });
      }
      if (this.ll_tab_date != null) {
         this.ll_tab_date.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               RevenueDetailsActivity_.this.onTabDate();
            }
         });
      }
      // Runs only after all seventeen fields and both tab listeners are set, so initView can rely
      // on them.
      this.initView();
   }
}

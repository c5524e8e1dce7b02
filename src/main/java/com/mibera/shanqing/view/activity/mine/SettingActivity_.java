/*
 * Wires the settings screen of SettingActivity. With this activity's notifier current during the
 * parent's onCreate, the later setContentView triggers onViewChanged. That method stores ten views
 * in the parent's fields, looks up ten more into local variables, and gives fourteen rows a click
 * listener that each call one handler in the parent. Views kept only in locals cannot be reached
 * after the method returns. initView runs once all bindings are done.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingActivity_ extends SettingActivity implements HasViews, OnViewChangedListener {
   /**
    * Receives this activity's registration during onCreate and calls it back from each
    * setContentView override.
    */
   public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

   public final void init_(Bundle savedInstanceState) {
      // Must run while onViewChangedNotifier_ is current, or the registration goes to another
      // notifier and no binding happens.
      OnViewChangedNotifier.registerOnViewChangedListener(this);
   }

   public void onCreate(Bundle savedInstanceState) {
      // The swap brackets init_ and the parent's onCreate. The previous notifier is restored
      // before the layout is set.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
      this.init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // The override below turns this call into the binding pass, so the fields are null until it
      // returns.
      this.setContentView(2131558522);
   }

   public void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      // Each call rebinds everything, so a second setContentView repeats every lookup, listener
      // and initView.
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
      // Returns null for an id missing from the layout. A wrong view type surfaces as a
      // ClassCastException at the cast in onViewChanged.
      return (T) this.findViewById(id);
   }

   public void onViewChanged(HasViews hasViews) {
      // This method attaches no listener to either switch.
      this.sw_notice_value = (SwitchButton)hasViews.internalFindViewById(2131363651);
      this.sw_skin = (SwitchButton)hasViews.internalFindViewById(2131363657);
      this.rl_income_set = (RelativeLayout)hasViews.internalFindViewById(2131363407);
      this.rl_skin_set_view = (RelativeLayout)hasViews.internalFindViewById(2131363437);
      this.rl_skin_set = (RelativeLayout)hasViews.internalFindViewById(2131363436);
      this.rl_blacklist_management = (RelativeLayout)hasViews.internalFindViewById(2131363384);
      this.tv_version = (TextView)hasViews.internalFindViewById(io.rong.callkit.R.id.tv_version);
      this.ll_back = (LinearLayout)hasViews.internalFindViewById(io.rong.callkit.R.id.ll_back);
      this.mTvTitleContent = (TextView)hasViews.internalFindViewById(io.rong.callkit.R.id.tv_title_content);
      this.rl_set_wechat = (RelativeLayout)hasViews.internalFindViewById(2131363433);
      // These ten rows live only in locals. They get a click listener below but are not stored, so
      // the parent cannot reach them later.
      View view_logout = hasViews.internalFindViewById(2131364004);
      View view_common_set = hasViews.internalFindViewById(2131363395);
      View view_privacy_set = hasViews.internalFindViewById(2131363426);
      View view_background_run_set = hasViews.internalFindViewById(2131363381);
      View view_notify = hasViews.internalFindViewById(2131363419);
      View view_about = hasViews.internalFindViewById(2131363376);
      View view_contact = hasViews.internalFindViewById(2131363396);
      View view_welfare = hasViews.internalFindViewById(2131363400);
      View view_delete = hasViews.internalFindViewById(2131363387);
      View view_cancel = hasViews.internalFindViewById(2131363377);
      // Each guard skips a row missing from the layout. A present row gets a fresh listener on
      // every binding pass, replacing the previous one.
      if (view_logout != null) {
         view_logout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onLogout();
            }
         });
      }
      // The next four rows use stored fields rather than locals.
      if (this.rl_blacklist_management != null) {
         this.rl_blacklist_management.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onBlacklistManagement();
            }
         });
      }
      if (this.rl_set_wechat != null) {
         this.rl_set_wechat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onSetWechat();
            }
         });
      }
      if (this.rl_skin_set != null) {
         this.rl_skin_set.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onSkinCareSet();
            }
         });
      }
      if (this.rl_income_set != null) {
         this.rl_income_set.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onIncomeSet();
            }
         });
      }
      if (view_common_set != null) {
         view_common_set.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onCommonSet();
            }
         });
      }
      if (view_privacy_set != null) {
         view_privacy_set.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onPrivacySet();
            }
         });
      }
      if (view_background_run_set != null) {
         view_background_run_set.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onBackgroundRunSet();
            }
         });
      }
      if (view_notify != null) {
         view_notify.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onNotifySet();
            }
         });
      }
      if (view_about != null) {
         view_about.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onAbout();
            }
         });
      }
      if (view_contact != null) {
         view_contact.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onContact();
            }
         });
      }
      // Taps on view_welfare go to onCustomerService.
      if (view_welfare != null) {
         view_welfare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onCustomerService();
            }
         });
      }
      // view_delete maps to onCancelAccount, and view_cancel below maps to the separate
      // onCancelAccountSecurity.
      if (view_delete != null) {
         view_delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onCancelAccount();
            }
         });
      }
      if (view_cancel != null) {
         view_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               SettingActivity_.this.onCancelAccountSecurity();
            }
         });
      }
      // Runs after all ten fields are assigned and the fourteen listeners are set.
      this.initView();
   }
}

/*
 * Subclass of LoginNewActivity that inflates the new login layout, binds its views into the
 * parent's fields and wires the agreement, privacy and wx image clicks before calling initView.
 * onCreate registers the activity on its own notifier. Each setContentView overload fires that
 * notifier, so onViewChanged runs after a layout is installed.
 */
package com.mibera.shanqing.view.activity.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mibera.shanqing.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginNewActivity_ extends LoginNewActivity implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The swap must come before init_ so the listener registration lands on this instance's
    // notifier and not on the one restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Set after super.onCreate, so the parent's onCreate runs before any view field is bound here.
    setContentView(R.layout.activity_login_new);
  }

  public final void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    viewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    viewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    viewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    cb_agree = (CheckBox) hasViews.internalFindViewById(R.id.cb_agree);
    // view_top is looked up without a cast, so any view type under that id is accepted.
    view_top = hasViews.internalFindViewById(R.id.view_top);
    cl_phone_login = (ConstraintLayout) hasViews.internalFindViewById(R.id.cl_phone_login);
    et_phone = (EditText) hasViews.internalFindViewById(R.id.et_phone);
    et_sms_code = (EditText) hasViews.internalFindViewById(R.id.et_sms_code);
    tv_get_sms_code = (TextView) hasViews.internalFindViewById(R.id.tv_get_sms_code);
    tv_login = (TextView) hasViews.internalFindViewById(R.id.tv_login);
    View view_user_agreement = hasViews.internalFindViewById(R.id.view_user_agreement);
    View view_privacy_policy = hasViews.internalFindViewById(R.id.view_privacy_policy);
    // These three views are kept in locals and used just for their click handlers.
    View iv_wechat_1 = hasViews.internalFindViewById(R.id.iv_wechat_1);
    // Handlers attach only when the view is present, so a missing id leaves that click unwired
    // instead of failing.
    if (view_user_agreement!=null) {
      view_user_agreement.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onXieYiUser();
        }
      });
    }
    if (view_privacy_policy!=null) {
      view_privacy_policy.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onXieYiPrivacy();
        }
      });
    }
    if (iv_wechat_1!=null) {
      iv_wechat_1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          loginByWx();
        }
      });
    }
    // Called after all lookups and listeners, and again whenever setContentView is called later.
    initView();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }
}

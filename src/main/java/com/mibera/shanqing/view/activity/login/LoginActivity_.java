/*
 * Subclass of LoginActivity that inflates the login layout, binds its views into the parent's
 * fields and wires their clicks before calling initView. onCreate makes this instance's notifier
 * current while init_ registers the activity on it. Each setContentView overload then fires that
 * notifier, which calls onViewChanged once a layout is in place.
 */
package com.mibera.shanqing.view.activity.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibera.shanqing.R;
import com.mibera.shanqing.utils.VerificationCodeInputView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginActivity_ extends LoginActivity implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping in this notifier before init_ makes the registration there land on it. The previous
    // notifier is kept so it can be restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    init_(savedInstanceState);
    // The parent's onCreate runs before the setContentView call below, so onViewChanged has not
    // bound any view field yet.
    super.onCreate(savedInstanceState);
    // Restoring the previous notifier means later registrations elsewhere no longer reach this
    // activity's notifier.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Through the overridden setContentView, this inflation triggers onViewChanged, which binds
    // views and calls initView.
    setContentView(R.layout.activity_login);
  }

  public final void init_(Bundle savedInstanceState) {
    // Registers on whichever notifier is current, which is this instance's own when called from
    // onCreate after the swap.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    // Notify after the parent installs the layout so the lookups can find its views. Calling any
    // overload again rebinds every field and attaches fresh listeners.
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
    // A missing id yields null, and a view of another class under an id makes its cast throw
    // ClassCastException.
    rlNormalLogin = (RelativeLayout) hasViews.internalFindViewById(R.id.rlNormalLogin);
    rlCodeLogin = (RelativeLayout) hasViews.internalFindViewById(R.id.rlCodeLogin);
    tv_next_login = (TextView) hasViews.internalFindViewById(R.id.tv_next_login);
    et_acount = (EditText) hasViews.internalFindViewById(R.id.et_acount);
    et_login_code = (EditText) hasViews.internalFindViewById(R.id.et_login_code);
    tv_request_code = (TextView) hasViews.internalFindViewById(R.id.tv_request_code);
    tv_wx_login = (TextView) hasViews.internalFindViewById(R.id.tv_wx_login);
    tv_wx_login_office = (TextView) hasViews.internalFindViewById(R.id.tv_wx_login_office);
    ll_user_agreement = (LinearLayout) hasViews.internalFindViewById(R.id.ll_user_agreement);
    cb_agree = (CheckBox) hasViews.internalFindViewById(R.id.cb_agree);
    iv_award_1 = (ImageView) hasViews.internalFindViewById(R.id.iv_award_1);
    iv_award_2 = (ImageView) hasViews.internalFindViewById(R.id.iv_award_2);
    tv_phone_one_key = (TextView) hasViews.internalFindViewById(R.id.tv_phone_one_key);
    // These two ids come from a different package's R class than the app's own.
    ll_customer_service = (LinearLayout) hasViews.internalFindViewById(io.rong.callkit.R.id.ll_customer_service);
    tv_customer_service = (TextView) hasViews.internalFindViewById(io.rong.callkit.R.id.tv_customer_service);
    tv_up_data = (TextView) hasViews.internalFindViewById(R.id.tv_up_data);
    tv_quick_login = (TextView) hasViews.internalFindViewById(R.id.tv_quick_login);
    tv_phone_login = (TextView) hasViews.internalFindViewById(R.id.tv_phone_login);
    tv_title_tips = (TextView) hasViews.internalFindViewById(R.id.tv_title_tips);
    rela_title_login_phone = (RelativeLayout) hasViews.internalFindViewById(R.id.rela_title_login_phone);
    rela_title_login = (RelativeLayout) hasViews.internalFindViewById(R.id.rela_title_login);
    tv_title_number_phone = (TextView) hasViews.internalFindViewById(R.id.tv_title_number_phone);
    vciv_code = (VerificationCodeInputView) hasViews.internalFindViewById(R.id.vciv_code);
    tv_code_phone_code = (TextView) hasViews.internalFindViewById(R.id.tv_code_phone_code);
    rela_zidong_yanzhengma = (RelativeLayout) hasViews.internalFindViewById(R.id.rela_zidong_yanzhengma);
    // The agreement and policy views stay in locals and are used here just to attach click
    // handlers.
    View view_user_agreement = hasViews.internalFindViewById(R.id.view_user_agreement);
    View view_privacy_policy = hasViews.internalFindViewById(R.id.view_privacy_policy);
    // Each handler is attached only if its view exists, so a layout without one of these ids skips
    // that click instead of throwing.
    if (tv_code_phone_code!=null) {
      tv_code_phone_code.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          requestCode();
        }
      });
    }
    if (tv_customer_service!=null) {
      tv_customer_service.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onCustomerService();
        }
      });
    }
    if (tv_up_data!=null) {
      tv_up_data.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onUpData();
        }
      });
    }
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
    if (tv_wx_login!=null) {
      tv_wx_login.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          loginByWx();
        }
      });
    }
    // Both this view and tv_wx_login lead to loginByWx.
    if (tv_wx_login_office!=null) {
      tv_wx_login_office.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          loginByWx();
        }
      });
    }
    // tv_phone_login calls onPhoneLogin, while tv_quick_login and tv_phone_one_key get no handler
    // here.
    if (tv_phone_login!=null) {
      tv_phone_login.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onPhoneLogin();
        }
      });
    }
    if (tv_next_login!=null) {
      tv_next_login.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          nextLogin();
        }
      });
    }
    // initView runs last, after every lookup and listener above.
    initView();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast to the type the caller assigns the result to.
    return (T) findViewById(id);
  }
}

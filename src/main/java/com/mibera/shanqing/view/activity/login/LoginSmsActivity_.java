/*
 * Subclass of LoginSmsActivity that creates its ClientPref, inflates the SMS login layout, binds
 * its views into the parent's fields and wires the code-request, next-login and customer-service
 * clicks before calling initView. onCreate swaps in this instance's notifier while init_ registers
 * the listener. Every setContentView overload then fires it, so onViewChanged runs once a layout
 * is in place.
 */
package com.mibera.shanqing.view.activity.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibera.shanqing.R;
import com.mibera.shanqing.utils.VerificationCodeInputView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import prefs.ClientPref;

public final class LoginSmsActivity_ extends LoginSmsActivity implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    init_(savedInstanceState);
    // Runs before the layout is set below, so view fields are not yet bound here, though
    // clientPref already is.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_login_sms);
  }

  public final void init_(Bundle savedInstanceState) {
    // Created in init_, which runs before super.onCreate, so the parent's onCreate and later code
    // can use clientPref.
    clientPref = new ClientPref(this);

    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    // Notifying after the parent installs the layout lets onViewChanged find the new views. A
    // later call to any overload binds and wires everything again.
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
    // ll_back and the two customer-service ids come from a different package's R class than the
    // app's own.
    ll_back = (LinearLayout) hasViews.internalFindViewById(io.rong.callkit.R.id.ll_back);
    et_acount = (EditText) hasViews.internalFindViewById(R.id.et_acount);
    tv_request_code = (TextView) hasViews.internalFindViewById(R.id.tv_request_code);
    et_login_code = (EditText) hasViews.internalFindViewById(R.id.et_login_code);
    tv_next_login = (TextView) hasViews.internalFindViewById(R.id.tv_next_login);
    ll_customer_service = (LinearLayout) hasViews.internalFindViewById(io.rong.callkit.R.id.ll_customer_service);
    tv_customer_service = (TextView) hasViews.internalFindViewById(io.rong.callkit.R.id.tv_customer_service);
    tv_title_tips = (TextView) hasViews.internalFindViewById(R.id.tv_title_tips);
    rela_title_login_phone = (RelativeLayout) hasViews.internalFindViewById(R.id.rela_title_login_phone);
    rela_title_login = (RelativeLayout) hasViews.internalFindViewById(R.id.rela_title_login);
    rl_input_v = (RelativeLayout) hasViews.internalFindViewById(R.id.rl_input_v);
    rela_zidong_yanzhengma = (RelativeLayout) hasViews.internalFindViewById(R.id.rela_zidong_yanzhengma);
    tv_title_number_phone = (TextView) hasViews.internalFindViewById(R.id.tv_title_number_phone);
    // A view of an unexpected class under any of these ids makes its cast throw
    // ClassCastException, and an absent id yields null.
    vciv_code = (VerificationCodeInputView) hasViews.internalFindViewById(R.id.vciv_code);
    tv_code_phone_code = (TextView) hasViews.internalFindViewById(R.id.tv_code_phone_code);
    // Null checks let a layout omit a clickable view without failing. The field for that view
    // stays null.
    if (tv_code_phone_code!=null) {
      tv_code_phone_code.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          requestCode();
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
    if (tv_customer_service!=null) {
      tv_customer_service.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onCustomerService();
        }
      });
    }
    // initView runs after every field and listener above is set.
    initView();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast to whatever type the caller expects.
    return (T) findViewById(id);
  }
}

/*
 * Binds the withdrawal screen's views for WithdrawActivity using AndroidAnnotations. onCreate lets
 * init_ and the superclass onCreate run with this activity's notifier current, restores the
 * previous notifier, then sets the layout. Every setContentView overload fires the notifier, whose
 * listener is this activity, so onViewChanged runs. That method fills twenty view fields, attaches
 * seven click handlers and calls initView last.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.rong.callkit.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WithdrawActivity_
    extends WithdrawActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The notifier that init_ registers this activity with. The setContentView overloads fire it
     * after the content view changes.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeping the returned notifier lets the swap be undone after super.onCreate, so an
        // enclosing notifier gets back its own listeners rather than this activity's.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the superclass onCreate means the view fields are still
        // unassigned by this class while that method runs.
        setContentView(2131558536);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * super.setContentView runs before the notification, so the views onViewChanged looks up are
     * already attached.
     */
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
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Delegates to findViewById, which returns null when the current content view has no view with
     * that id.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the layout uses the matching widget class. A mismatch throws
        // ClassCastException, and a missing id leaves the field null.
        tv_title_right = ((TextView) hasViews.internalFindViewById(R.id.tv_title_right));
        et_content = ((EditText) hasViews.internalFindViewById(R.id.et_content));
        // This id comes from the com.pridedex.interfaces R class. The two lookups above use the
        // io.rong.callkit R class imported at the top, and the rest use literal ids.
        iv_clear = ((ImageView) hasViews.internalFindViewById(com.pridedex.interfaces.R.id.iv_clear));
        tv_withdrawal_tips = ((TextView) hasViews.internalFindViewById(2131364281));
        tv_all_withdrawal = ((TextView) hasViews.internalFindViewById(2131363773));
        ll_union_pay = ((LinearLayout) hasViews.internalFindViewById(2131362861));
        iv_union_pay = ((ImageView) hasViews.internalFindViewById(2131362625));
        ll_alipay = ((LinearLayout) hasViews.internalFindViewById(2131362732));
        iv_alipay = ((ImageView) hasViews.internalFindViewById(2131362395));
        ll_input_alipay = ((LinearLayout) hasViews.internalFindViewById(2131362793));
        rl_usage_record = ((RelativeLayout) hasViews.internalFindViewById(2131363444));
        tv_not_withdrawal = ((TextView) hasViews.internalFindViewById(2131364046));
        iv_tip_icon = ((ImageView) hasViews.internalFindViewById(2131362617));
        tv_record = ((TextView) hasViews.internalFindViewById(2131364116));
        tv_use = ((TextView) hasViews.internalFindViewById(2131364248));
        et_alipay_number = ((EditText) hasViews.internalFindViewById(2131362186));
        et_alipay_phone = ((EditText) hasViews.internalFindViewById(2131362187));
        et_alipay_name = ((EditText) hasViews.internalFindViewById(2131362184));
        et_alipay_name_id = ((EditText) hasViews.internalFindViewById(2131362185));
        tv_define = ((TextView) hasViews.internalFindViewById(2131363867));
        // Each handler is attached only if its view was found. A layout lacking one of these views
        // still loads, and that view is just not clickable.
        if (iv_tip_icon!= null) {
            iv_tip_icon.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WithdrawActivity_.this.onTip();
                }

            }
            );
        }
        if (iv_clear!= null) {
            iv_clear.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WithdrawActivity_.this.onClear();
                }

            }
            );
        }
        if (tv_all_withdrawal!= null) {
            tv_all_withdrawal.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WithdrawActivity_.this.onAllWithdrawal();
                }

            }
            );
        }
        // The two layout rows ll_union_pay and ll_alipay get separate handlers, onUnionPay and
        // onAlipay.
        if (ll_union_pay!= null) {
            ll_union_pay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WithdrawActivity_.this.onUnionPay();
                }

            }
            );
        }
        if (ll_alipay!= null) {
            ll_alipay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WithdrawActivity_.this.onAlipay();
                }

            }
            );
        }
        if (tv_use!= null) {
            tv_use.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WithdrawActivity_.this.onUse();
                }

            }
            );
        }
        if (tv_define!= null) {
            tv_define.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WithdrawActivity_.this.onDefine();
                }

            }
            );
        }
        // Runs after all twenty fields and seven click handlers are set, so initView can use any
        // of them that the layout provides.
        initView();
    }

}

/*
 * Sets RechargeActivity's layout, binds seventeen parent fields and wires five click targets to
 * parent handlers. onCreate registers this instance on its own OnViewChangedNotifier, runs
 * super.onCreate, restores the previous notifier and calls setContentView. Each setContentView
 * overload notifies, which runs onViewChanged and finally initView. The wechat and alipay rows
 * each have a separate url variant with its own handler, so tapping ll_alipay reaches onAlipay
 * while ll_alipay_url reaches onAlipayUrl.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RechargeActivity_ extends RechargeActivity implements HasViews, OnViewChangedListener {
    
    /**
     * Per-instance notifier that init_ registers on and that the setContentView overloads fire.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ must run while this notifier is current, or the activity would register on another
        // one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restored after super.onCreate so later registrations do not attach to this instance.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Binding and listener setup happen inside this call, after the parent's onCreate.
        setContentView(2131558517);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null for an id absent from the layout. The guarded listener code below skips such views.
        return findViewById(id);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call re-runs onViewChanged, re-adding listeners and calling initView again.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Seventeen fields are assigned unchecked, so any one may be null if the layout lacks its
        // id.
        iv_avatar = hasViews.internalFindViewById(io.rong.callkit.R.id.iv_avatar);
        rv_chargeList = hasViews.internalFindViewById(2131363474);
        sfl_chargeList = hasViews.internalFindViewById(2131363540);
        ll_agree = hasViews.internalFindViewById(2131362731);
        cb_agree = hasViews.internalFindViewById(2131362007);
        tv_diamond_num = hasViews.internalFindViewById(2131363879);
        ll_btn = hasViews.internalFindViewById(io.rong.imkit.R.id.ll_btn);
        ll_wechat_pay = hasViews.internalFindViewById(2131362874);
        ll_wechat_pay_url = hasViews.internalFindViewById(2131362875);
        ll_alipay = hasViews.internalFindViewById(2131362732);
        ll_alipay_url = hasViews.internalFindViewById(2131362734);
        tv_diamond = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_diamond);
        ll_back = hasViews.internalFindViewById(io.rong.callkit.R.id.ll_back);
        iv_back = hasViews.internalFindViewById(2131362404);
        mTvTitleContent = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_title_content);
        mTvTitleRight = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_title_right);
        linear_charge = hasViews.internalFindViewById(2131362673);
        // Kept as a local because its only use is as the click target for onAgreement.
        View tv_about_charge = hasViews.internalFindViewById(2131363766);
        if (tv_about_charge!= null) {
            tv_about_charge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RechargeActivity_.this.onAgreement();
                }
            });
        }
        // Each payment view gets its own handler. A view that was not found keeps no listener, and
        // its payment path cannot be reached by tapping.
        if (ll_wechat_pay!= null) {
            ll_wechat_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RechargeActivity_.this.onWechatPay();
                }
            });
        }
        if (ll_alipay!= null) {
            ll_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RechargeActivity_.this.onAlipay();
                }
            });
        }
        if (ll_alipay_url!= null) {
            ll_alipay_url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RechargeActivity_.this.onAlipayUrl();
                }
            });
        }
        if (ll_wechat_pay_url!= null) {
            ll_wechat_pay_url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RechargeActivity_.this.onWechatPayUrl();
                }
            });
        }
        // Called last, so initView runs with every field bound and all found click targets wired.
        initView();
    }

}

/*
 * Binds MyIncomeActivity's view fields and click handlers once its layout is set. onCreate swaps
 * in this activity's OnViewChangedNotifier and registers the activity through init_. It then runs
 * the parent onCreate, restores the old notifier and calls setContentView. Each setContentView
 * overload notifies, which runs onViewChanged. onViewChanged fills the parent's fields from the
 * layout, attaches five click listeners that forward to parent methods, and calls initView last.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import io.rong.callkit.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyIncomeActivity_ extends MyIncomeActivity implements HasViews, OnViewChangedListener {
    
    /**
     * Per-instance notifier. The activity registers on it in init_, and the setContentView
     * overloads fire it to trigger onViewChanged.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must surround init_ so that registration targets this instance's notifier and
        // not whichever one was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring after super.onCreate stops later registrations from landing on this activity's
        // notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Binding happens inside this call, after the parent's onCreate has run. Fields are
        // therefore unbound by this class during super.onCreate.
        setContentView(2131558504);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null for an id absent from the current layout, which is why the listener wiring
        // below checks for null.
        return findViewById(id);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every call notifies again, so a second setContentView rebinds all fields, re-adds
        // listeners and re-runs initView.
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
        // Assigned without null checks, so a missing id leaves the parent field null.
        srl_income_info = hasViews.internalFindViewById(2131363617);
        tv_last_value = hasViews.internalFindViewById(2131363993);
        tvHistoricalWithdrawal = hasViews.internalFindViewById(2131363964);
        tvFreeze = hasViews.internalFindViewById(2131363924);
        tvRedHistoricalWithdrawal = hasViews.internalFindViewById(2131364118);
        llRefresh = hasViews.internalFindViewById(2131362831);
        ll_back = hasViews.internalFindViewById(R.id.ll_back);
        mTvTitleContent = hasViews.internalFindViewById(R.id.tv_title_content);
        tv_title_right = hasViews.internalFindViewById(R.id.tv_title_right);
        ll_invite_award = hasViews.internalFindViewById(2131362802);
        ll_withdrawal = hasViews.internalFindViewById(R.id.ll_withdrawal);
        // ll_exchange and ll_income_detail are only click targets, so they are held as locals and
        // have no parent field.
        View ll_exchange = hasViews.internalFindViewById(2131362774);
        View ll_income_detail = hasViews.internalFindViewById(2131362791);
        // A listener is attached only to a view that was found. If llRefresh is missing from the
        // layout, refresh is never reached from a tap.
        if (llRefresh!= null) {
            llRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyIncomeActivity_.this.refresh();
                }
            });
        }
        if (ll_withdrawal!= null) {
            ll_withdrawal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyIncomeActivity_.this.withdrawal();
                }
            });
        }
        if (ll_exchange!= null) {
            ll_exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyIncomeActivity_.this.exchange();
                }
            });
        }
        if (ll_invite_award!= null) {
            ll_invite_award.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyIncomeActivity_.this.invitePrize();
                }
            });
        }
        if (ll_income_detail!= null) {
            ll_income_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyIncomeActivity_.this.goIncomeDetail();
                }
            });
        }
        // Called after all fields and listeners are set, so initView can rely on them.
        initView();
    }

}

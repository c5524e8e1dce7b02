/*
 * Binds the activity_income_info_detail layout to IncomeInfoDetailActivity. onCreate registers
 * this activity on its own notifier while the parent's onCreate runs, swaps the previous notifier
 * back, and then sets the content. Setting the content fires onViewChanged, which stores the list,
 * the refresh layout, the tab layouts, the tab text and background views, and the empty-state
 * layout. Clicks on the two tab containers go to onTabIncome and onTabInvite, and initView runs
 * once everything is bound.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IncomeInfoDetailActivity_ extends IncomeInfoDetailActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register on this activity's notifier; the returned notifier is
        // restored below.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Content is set after the parent's onCreate, so the fields are still unset while that
        // runs.
        setContentView(com.mibera.shanqing.R.layout.activity_income_info_detail);
    }

    public final void init_(Bundle savedInstanceState) {
        // Adds this activity as a listener on the notifier current at the time.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after every content change lets onViewChanged look up views in the new
        // hierarchy. A second call repeats all the binding and initView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to the caller's expected type. Null comes back for an id the layout
        // lacks.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rv_income_list = ((androidx.recyclerview.widget.RecyclerView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.rv_income_list));
        // The cast requires the layout to declare this SmartRefreshLayout class or a subclass at
        // srl_income_list.
        srl_income_list = ((com.scwang.smart.refresh.layout.SmartRefreshLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.srl_income_list));
        ll_tab = ((android.widget.LinearLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.ll_tab));
        rl_tab_income = ((android.widget.RelativeLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.rl_tab_income));
        rl_tab_invite = ((android.widget.RelativeLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.rl_tab_invite));
        tv_tab_income = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_tab_income));
        tv_tab_invite = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_tab_invite));
        tv_bg_income = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_bg_income));
        tv_bg_invite = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_bg_invite));
        ll_nothing = ((android.widget.LinearLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.ll_nothing));
        {
            // The listener sits on rl_tab_income rather than on tv_tab_income or tv_bg_income,
            // which are only stored in fields.
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.rl_tab_income);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IncomeInfoDetailActivity_.this.onTabIncome();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.rl_tab_invite);
            // As with the income tab, the handler is attached only when rl_tab_invite exists.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IncomeInfoDetailActivity_.this.onTabInvite();
                    }
                });
            }
        }
        // Runs after all ten fields and both tab handlers are set.
        initView();
    }

}

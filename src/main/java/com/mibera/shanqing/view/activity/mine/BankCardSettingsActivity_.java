/*
 * Connects the activity_bankcard layout to the fields and actions of BankCardSettingsActivity
 * through the AndroidAnnotations notifier. onCreate registers this activity on its own notifier,
 * lets the parent's onCreate run, and then sets the content. Each setContentView overload then
 * fires the notifier, which calls onViewChanged. That callback fills two layouts, four text views
 * and four edit fields, sends tv_bind_bankcard clicks to updateBankCard and tv_replace_bankcard
 * clicks to replaceBankcard, and calls initView last. While the parent's onCreate runs, none of
 * these fields is set yet.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BankCardSettingsActivity_ extends BankCardSettingsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; init_ adds this activity to it as a listener, and the
     * setContentView overloads below fire it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier the current one, so the static registration in init_ goes to it. The
        // notifier it displaces is kept and put back as soon as the parent's onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the swap is undone; through the override below, it binds the views and then
        // calls initView.
        setContentView(com.mibera.shanqing.R.layout.activity_bankcard);
    }

    public final void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current at the time, so this call belongs inside
        // the swap in onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the content exists, so the lookups can find their views. Setting the
        // content again repeats the whole binding, including the listeners and initView.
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
        // Unchecked cast: the type comes from the caller's own cast. A view of another class fails
        // with ClassCastException in onViewChanged, and an id missing from the layout gives null.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ll_bankcard_message = ((android.widget.LinearLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.ll_bankcard_message));
        ll_bankcard_edit = ((android.widget.LinearLayout) hasViews.internalFindViewById(com.mibera.shanqing.R.id.ll_bankcard_edit));
        tv_number_value = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_number_value));
        tv_username_value = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_username_value));
        tv_bind_bankcard = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_bind_bankcard));
        tv_replace_bankcard = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_replace_bankcard));
        et_number_value = ((android.widget.EditText) hasViews.internalFindViewById(com.mibera.shanqing.R.id.et_number_value));
        et_bank_value = ((android.widget.EditText) hasViews.internalFindViewById(com.mibera.shanqing.R.id.et_bank_value));
        et_username_value = ((android.widget.EditText) hasViews.internalFindViewById(com.mibera.shanqing.R.id.et_username_value));
        et_phone_value = ((android.widget.EditText) hasViews.internalFindViewById(com.mibera.shanqing.R.id.et_phone_value));
        {
            // This view is looked up a second time, for its listener. A null result just means no
            // handler is attached.
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_bind_bankcard);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BankCardSettingsActivity_.this.updateBankCard();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_replace_bankcard);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BankCardSettingsActivity_.this.replaceBankcard();
                    }
                });
            }
        }
        // Comes last, so initView sees every field above assigned.
        initView();
    }

}

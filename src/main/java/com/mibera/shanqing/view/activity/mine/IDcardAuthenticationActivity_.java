/*
 * Binds the activity_id_card_authentication layout to IDcardAuthenticationActivity and wires three
 * click handlers. The parent's onCreate runs while this activity's notifier is current, so init_
 * can register on it. The content is set only after the previous notifier is restored. Setting the
 * content fires onViewChanged, which stores two image views plus the title, iv_front and
 * bt_confirm views. It then sends clicks on iv_id_back, bt_confirm and iv_front to onBackClick,
 * onConfirmClick and onFrontClick, and finally calls intiView.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IDcardAuthenticationActivity_ extends IDcardAuthenticationActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the displaced notifier so it can be put back right after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers onViewChanged through the override below. Before this point, all view fields
        // are unset.
        setContentView(com.mibera.shanqing.R.layout.activity_id_card_authentication);
    }

    public final void init_(Bundle savedInstanceState) {
        // Registers with the notifier that is current at this moment, which is why it runs inside
        // the swap.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the content is set. Setting the content again rebinds the
        // fields and attaches fresh listeners.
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
        // The cast target comes from the caller. A mismatched view class throws at the cast in
        // onViewChanged, and a missing id yields null.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The ids iv_back and iv_id_back are separate. Only iv_id_back gets a click handler here,
        // and that handler calls onBackClick.
        iv_back = ((android.widget.ImageView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_back));
        mTvTitleContent = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.tv_title_content));
        iv_front = ((android.widget.ImageView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_front));
        iv_id_back = ((android.widget.ImageView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_id_back));
        bt_confirm = ((android.widget.TextView) hasViews.internalFindViewById(com.mibera.shanqing.R.id.bt_confirm));
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_id_back);
            // Each of the three handlers is attached only when its view is found.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IDcardAuthenticationActivity_.this.onBackClick();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.bt_confirm);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IDcardAuthenticationActivity_.this.onConfirmClick();
                    }
                });
            }
        }
        {
            View view = hasViews.internalFindViewById(com.mibera.shanqing.R.id.iv_front);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IDcardAuthenticationActivity_.this.onFrontClick();
                    }
                });
            }
        }
        // The parent's setup method is called as named, intiView. It runs after the three handlers
        // are attached.
        intiView();
    }

}

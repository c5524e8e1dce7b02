/*
 * Binds the views of WechatNumberActivity using AndroidAnnotations. onCreate makes this activity's
 * notifier current while init_ registers the activity and the superclass onCreate runs, then
 * restores the previous notifier and sets the layout. Each setContentView overload fires the
 * notifier, which calls onViewChanged. That method fills six view fields, attaches one click
 * handler and then calls initView.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WechatNumberActivity_
    extends WechatNumberActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this swap is active, any listener registered through the static
        // registerOnViewChangedListener goes to this activity's notifier. That includes the
        // activity itself in init_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2131558535);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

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

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id yields null in the field. A view of a different class would fail the cast
        // with ClassCastException.
        tvWechatNum = ((TextView) hasViews.internalFindViewById(2131364268));
        tvReplace = ((TextView) hasViews.internalFindViewById(2131364127));
        tvAuditStatus = ((TextView) hasViews.internalFindViewById(2131363782));
        tvAuditCode = ((TextView) hasViews.internalFindViewById(2131363781));
        tvIdCode = ((TextView) hasViews.internalFindViewById(2131363968));
        ivCustomerService = ((ImageView) hasViews.internalFindViewById(2131362444));
        // Clicks on tvReplace are routed to onIntimacyValue. The null check lets a layout without
        // this view load without error.
        if (tvReplace!= null) {
            tvReplace.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    WechatNumberActivity_.this.onIntimacyValue();
                }

            }
            );
        }
        // Called after all view fields and the click handler are in place, so initView can use
        // them.
        initView();
    }

}

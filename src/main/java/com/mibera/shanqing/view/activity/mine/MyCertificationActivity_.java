/*
 * Subclass of MyCertificationActivity that sets the layout, binds view fields and wires click
 * handlers through the AndroidAnnotations OnViewChangedNotifier. onCreate registers this activity
 * on its own notifier, runs the parent onCreate, restores the previous notifier, then calls
 * setContentView. Each setContentView overload fires the notifier, and the notifier calls
 * onViewChanged. onViewChanged finds views through internalFindViewById and stores them in parent
 * fields. It then points each text view and its line view at the same parent handler and ends with
 * initView. Because super.onCreate runs before any layout is set here, this class has not bound
 * the fields at that point.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyCertificationActivity_ extends MyCertificationActivity implements HasViews, OnViewChangedListener {
    
    /**
     * Per-instance notifier. init_ registers this activity on it, and the setContentView overloads
     * fire it, which is the only path to onViewChanged.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier the current one so that the registration done in init_
        // lands on it. The notifier that was current before is kept so it can be restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back after super.onCreate, so later registrations elsewhere do
        // not attach to this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Sets the layout after super.onCreate. Through the override below, this call triggers
        // onViewChanged, so binding and initView happen here.
        setContentView(2131558503);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Delegates to Activity.findViewById, which returns null when the id is not in the current
        // content view. The null checks in onViewChanged depend on that.
        return findViewById(id);
    }

    public final void init_(Bundle savedInstanceState) {
        // Must run while viewChangedNotifier_ is current, as arranged in onCreate. Otherwise this
        // activity would be registered on whichever notifier happened to be current.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the view is in place. Calling any setContentView overload again rebinds
        // every field, adds fresh listeners and runs initView again.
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
        // Fields are assigned without null checks, so any of them is null when the layout lacks
        // its id. Only the click wiring below is guarded.
        tv_phone = hasViews.internalFindViewById(2131364069);
        tv_id_card = hasViews.internalFindViewById(2131363967);
        tv_bankcard = hasViews.internalFindViewById(2131363786);
        tv_real_people = hasViews.internalFindViewById(2131364107);
        tv_alipay = hasViews.internalFindViewById(2131363771);
        ll_back = hasViews.internalFindViewById(io.rong.callkit.R.id.ll_back);
        mTvTitleContent = hasViews.internalFindViewById(io.rong.callkit.R.id.tv_title_content);
        // These five views are kept only as locals, because their sole use is as extra click
        // targets for the handlers below.
        View view_phone_line = hasViews.internalFindViewById(2131362822);
        View view_alipay_line = hasViews.internalFindViewById(2131362732);
        View view_bankcard_line = hasViews.internalFindViewById(2131362742);
        View view_real_line = hasViews.internalFindViewById(2131362828);
        View view_id_line = hasViews.internalFindViewById(2131362790);
        // Handlers come in pairs: a tap on tv_phone or on view_phone_line both call onEditPhone.
        // The same pairing holds for the alipay, bankcard, real and id views below. A view that
        // was not found simply gets no listener.
        if (tv_phone!= null) {
            tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCertificationActivity_.this.onEditPhone();
                }
            });
        }
        if (view_phone_line!= null) {
            view_phone_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCertificationActivity_.this.onEditPhone();
                }
            });
        }
        if (tv_alipay!= null) {
            tv_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCertificationActivity_.this.onAlipayCertify();
                }
            });
        }
        if (view_alipay_line!= null) {
            view_alipay_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCertificationActivity_.this.onAlipayCertify();
                }
            });
        }
        if (tv_bankcard!= null) {
            tv_bankcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCertificationActivity_.this.onBankcard();
                }
            });
        }
        if (view_bankcard_line!= null) {
            view_bankcard_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCertificationActivity_.this.onBankcard();
                }
            });
        }
        if (tv_real_people!= null) {
            tv_real_people.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCertificationActivity_.this.onReal();
                }
            });
        }
        if (view_real_line!= null) {
            view_real_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCertificationActivity_.this.onReal();
                }
            });
        }
        if (tv_id_card!= null) {
            tv_id_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCertificationActivity_.this.onIdCardCertify();
                }
            });
        }
        if (view_id_line!= null) {
            view_id_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCertificationActivity_.this.onIdCardCertify();
                }
            });
        }
        // Runs last, so initView sees every field bound and every found view already wired.
        initView();
    }

}

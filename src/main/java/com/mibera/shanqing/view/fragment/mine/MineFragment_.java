/*
 * Wraps MineFragment so that, once its view is created, eight views in the layout get click
 * handlers that call back into MineFragment. Control runs in three steps: onCreate registers this
 * fragment as a listener on its own notifier, onCreateView keeps the inflated root in rootView,
 * and onViewCreated fires the notifier. The notifier then calls onViewChanged, whose lookups go
 * through internalFindViewById against that root. rootView is cleared in onDestroyView, so a
 * lookup after that finds nothing.
 */
package com.mibera.shanqing.view.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.callkit.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineFragment_ extends MineFragment implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making viewChangedNotifier_ current before registerListener is what sends the
        // registration to this fragment's notifier. If registration ran after the previous
        // notifier was restored, it would go to that one, and onViewChanged would not run for this
        // fragment's view.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onViewCreated runs only after this returns, so rootView is already set when the
        // notifier's lookups use it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null while rootView is null, and onViewChanged then attaches no handlers.
        return (T) (rootView == null ? null : rootView.findViewById(id));
    }

    public final void registerListener(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which during onCreate is
        // viewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any of these lookups may return null when the layout lacks that ID. The null checks
        // below then skip that handler instead of throwing.
        View clFuZhi = hasViews.internalFindViewById(R.id.cl_fuzhi);
        View ivAvatar = hasViews.internalFindViewById(R.id.iv_avatar);
        View tvAvatarFemaleEntrance = hasViews.internalFindViewById(R.id.tv_avatar_female_entrance);
        View clDiamond = hasViews.internalFindViewById(R.id.cl_diamond);
        View clRight = hasViews.internalFindViewById(R.id.cl_right);
        View ivDiamondEntrance = hasViews.internalFindViewById(R.id.iv_diamond_entrance);
        View tvNotificationOpen = hasViews.internalFindViewById(R.id.tv_msg_notify_p_btn);
        View ivNotifyClose = hasViews.internalFindViewById(R.id.iv_msg_notify_close);
        // Each handler ignores the clicked view and only calls the matching MineFragment method;
        // for example, a click on cl_fuzhi runs onFuZhi.
        if (clFuZhi != null) {
            clFuZhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineFragment_.this.onFuZhi();
                }
            });
        }
        if (ivAvatar != null) {
            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineFragment_.this.onAvatar();
                }
            });
        }
        if (tvAvatarFemaleEntrance != null) {
            tvAvatarFemaleEntrance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineFragment_.this.onFemaleMoment();
                }
            });
        }
        if (clDiamond != null) {
            clDiamond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineFragment_.this.onDiamondBalance();
                }
            });
        }
        if (clRight != null) {
            clRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineFragment_.this.onInvite();
                }
            });
        }
        if (ivDiamondEntrance != null) {
            ivDiamondEntrance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineFragment_.this.onDiamondFemale();
                }
            });
        }
        if (tvNotificationOpen != null) {
            tvNotificationOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineFragment_.this.onMsgNotify();
                }
            });
        }
        if (ivNotifyClose != null) {
            ivNotifyClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MineFragment_.this.onMsgNotifyClose();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged with this fragment as the HasViews source. Because the listener
        // stays registered from onCreate, handlers are attached again each time a new view is
        // created after onDestroyView.
        viewChangedNotifier_.notifyViewChanged(this);
    }
}

/*
 * Activity subclass that fills MomentActivity's view fields and starts its setup once a layout is
 * set. onCreate swaps in this instance's notifier, registers the activity as its listener, runs
 * the parent onCreate, restores the previous notifier and then sets the layout. Each
 * setContentView override fires the notifier, which calls onViewChanged to look up the views and
 * then run initView.
 */
package com.mibera.shanqing.view.activity.moment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.rong.callkit.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MomentActivity_ extends MomentActivity implements HasViews, OnViewChangedListener {
  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public final void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping notifiers first makes the registration in init_ attach this activity to its own
    // onViewChangedNotifier_ rather than to whichever notifier was current.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(2131558502);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // This runs after every setContentView, so the fields follow the latest layout. A view missing
    // from that layout leaves its field null, and initView runs only after all five lookups.
    rv_moment = (RecyclerView) hasViews.internalFindViewById(2131363492);
    srl_moment = (SmartRefreshLayout) hasViews.internalFindViewById(2131363621);
    ll_nothing = (LinearLayout) hasViews.internalFindViewById(R.id.ll_nothing);
    ll_back = (LinearLayout) hasViews.internalFindViewById(R.id.ll_back);
    mTvTitleContent = (TextView) hasViews.internalFindViewById(R.id.tv_title_content);
    initView();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    onViewChangedNotifier_.notifyViewChanged(this);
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
}

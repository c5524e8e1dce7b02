/*
 * Fragment subclass that keeps the view built by MomentFragment so views can be looked up by id,
 * and fires its notifier once that view is created. The reference lives from onCreateView until
 * onDestroyView clears it.
 */
package com.mibera.shanqing.view.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MomentFragment_ extends MomentFragment implements HasViews {
  public View contentView_;

  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public final void initExtras(Bundle savedInstanceState) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The swap around super.onCreate sends any listener registration made during it to this
    // fragment's notifier, then restores the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    initExtras(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      android.view.ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView or after onDestroyView instead of throwing. The cast to T
    // is unchecked, so a wrong type fails at the caller.
    return (contentView_ == null)?null:(T) contentView_.findViewById(id);
  }
}

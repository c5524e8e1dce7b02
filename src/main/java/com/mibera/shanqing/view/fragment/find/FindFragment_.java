/*
 * Subclass of FindFragment that keeps the inflated root view so views can be found by id. While
 * the parent's onCreate runs, it makes this instance's OnViewChangedNotifier the current one and
 * then restores the previous notifier. After the view is created it notifies the registered
 * listeners, and onDestroyView drops the root reference.
 */
package com.mibera.shanqing.view.fragment.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FindFragment_ extends FindFragment
    implements HasViews {

  public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
  public View rootView;



  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, when no root is held, instead of
    // throwing.
    return (rootView == null ? null : rootView.findViewById(id));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Listeners registered while the parent's onCreate runs go to this instance's notifier, and
    // restoring the previous notifier afterwards keeps them out of other components.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    injectExtras(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewChangedNotifier.notifyViewChanged(this);
  }

  /**
   * Reads nothing from the bundle; it is called only from onCreate.
   */
  public final void injectExtras(Bundle savedInstanceState) {
  }

}

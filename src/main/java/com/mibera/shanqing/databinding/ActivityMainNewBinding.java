/*
 * Abstract binding for the activity_main_new layout that exposes its two id-bearing views,
 * rcyBottomBtns and vp. The inflate overloads inflate through ViewDataBinding.inflateInternal with
 * a fixed layout id, and bind attaches to a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete instance is an
 * ActivityMainNewBindingImpl, supplied by the module's binder mapper.
 */
package com.mibera.shanqing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridedex.base.widget.NoScrollViewPager;

public abstract class ActivityMainNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyBottomBtns;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * _localFieldCount is the number of observed fields; ActivityMainNewBindingImpl passes 0.
   */
  public ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyBottomBtns, NoScrollViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyBottomBtns = rcyBottomBtns;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, 2131558499, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, 2131558499, null, false, component);
  }

  public static ActivityMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for the given layout id.
    return (ActivityMainNewBinding)bind(component, view, 2131558499);
  }
}

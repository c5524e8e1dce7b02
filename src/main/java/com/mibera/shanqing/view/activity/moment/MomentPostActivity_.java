/*
 * Activity subclass that binds MomentPostActivity's views and click handlers after its layout is
 * set. onCreate registers the activity on its own notifier while the parent onCreate runs, then
 * sets the layout. Each setContentView override fires the notifier, and its onViewChanged callback
 * fills the view fields, attaches listeners that route to onCancel or onSubmit, and finally calls
 * initView.
 */
package com.mibera.shanqing.view.activity.moment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.callkit.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MomentPostActivity_ extends MomentPostActivity implements HasViews, OnViewChangedListener {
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
    // The swap around init_ and super.onCreate puts the listener on onViewChangedNotifier_.
    // Restoring the previous notifier afterwards leaves the shared current notifier as it was.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(2131558511);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    rv_moment = (RecyclerView) hasViews.internalFindViewById(2131363492);
    et_moment = (EditText) hasViews.internalFindViewById(2131362204);
    tv_post = (TextView) hasViews.internalFindViewById(2131364084);
    cb_plaza = (CheckBox) hasViews.internalFindViewById(2131362011);
    tv_edit_num = (TextView) hasViews.internalFindViewById(2131363894);
    ll_back = (LinearLayout) hasViews.internalFindViewById(R.id.ll_back);
    mTvTitleContent = (TextView) hasViews.internalFindViewById(R.id.tv_title_content);
    {
      // Each listener is attached only when its view exists in the layout, so a layout without
      // that id gets no handler rather than an exception.
      View view = hasViews.internalFindViewById(R.id.bt_cancel);
      if (view!= null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            onCancel();
          }
        });
      }
    }
    {
      View view = hasViews.internalFindViewById(R.id.bt_confirm);
      if (view!= null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            onSubmit();
          }
        });
      }
    }
    {
      // tv_post reuses the field found above instead of a second lookup. Together with bt_confirm
      // and the view looked up below, three separate views all trigger onSubmit.
      if (tv_post!= null) {
        tv_post.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            onSubmit();
          }
        });
      }
    }
    {
      View view = hasViews.internalFindViewById(2131364098);
      if (view!= null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            onSubmit();
          }
        });
      }
    }
    // initView runs last, after every field and click listener is in place, so each field it reads
    // is already either set or null.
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

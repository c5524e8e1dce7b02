/*
 * Binds a title bar, an EditText and several TextViews to inherited fields after the layout is
 * set, wires two of the TextViews to replace() and submit(), then calls initView. onCreate works
 * in a fixed order: it makes this instance's notifier current, registers the activity on it in
 * init_, runs the base onCreate, restores the previous notifier, and only then sets the layout.
 * The setContentView overloads each call the base version and then notify, and that notification
 * is what lands in onViewChanged.
 */
package com.mibera.shanqing.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.callkit.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 *    心动宣言
 */
public final class DatingSignatureActivity_
    extends DatingSignatureActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds this activity as its listener once init_ has run while it was the current notifier.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so this swap must come
        // before it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Triggers the first binding pass through the int overload below.
        setContentView(2131558466);
    }

    public final void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
        // findViewById returns null for an id absent from the content, which the null checks in
        // onViewChanged rely on.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ll_back = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_back));
        mTvTitleContent = ((TextView) hasViews.internalFindViewById(R.id.tv_title_content));
        mTvTitleRight = ((TextView) hasViews.internalFindViewById(R.id.tv_title_right));
        et_autograph = ((EditText) hasViews.internalFindViewById(2131362188));
        tv_submit = ((TextView) hasViews.internalFindViewById(2131364180));
        tv_tips_autograph = ((TextView) hasViews.internalFindViewById(2131364210));
        tv_replace = ((TextView) hasViews.internalFindViewById(2131364127));
        // Listeners are attached only to views the layout actually contains; a missing view leaves
        // its field null and nothing is wired for it.
        if (tv_replace!= null) {
            tv_replace.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DatingSignatureActivity_.this.replace();
                }

            }
            );
        }

        if (tv_submit!= null) {
            tv_submit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DatingSignatureActivity_.this.submit();
                }

            }
            );
        }
        // Called last, after both listeners are set, so initView sees every bound field; a
        // listener it sets on the same view would replace the one set here.
        initView();
    }

}

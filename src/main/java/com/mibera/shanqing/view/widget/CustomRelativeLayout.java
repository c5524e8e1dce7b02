/*
 * Keeps one sibling view in the opposite visibility state to this layout. The sibling's id comes
 * from a styled attribute at construction, and the sibling is looked up through the parent once
 * the layout is attached. Every later setVisibility call then flips the sibling.
 */
package com.mibera.shanqing.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.mibera.shanqing.R;

public class CustomRelativeLayout extends RelativeLayout {

    private int brotherViewId = 0;
    private View brotherView = null;

    public CustomRelativeLayout(Context context) {
        this(context, null);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable
                .CustomRelativeLayout);
        // Index 0 of the styleable array is read, and a missing attribute leaves the id at 0.
        brotherViewId = a.getResourceId(0, 0);
        a.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 注意View本身未attach到窗口的话，findViewById总是返回null
        // 此处请上级窗口帮忙找
        brotherView = ((View) getParent()).findViewById(brotherViewId);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Before attachment no sibling is known, so only this layout changes.
        if (null == brotherView) {
            return;
        }
        // Only VISIBLE hides the sibling; INVISIBLE or GONE on this layout both make the sibling
        // VISIBLE.
        int nextVisibility = (visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        brotherView.setVisibility(nextVisibility);
    }
}

/*
 * Text view that is hidden from searches for views by text.
 */
package com.pridedex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

public class DefensiveTextView extends AppCompatTextView {
    public DefensiveTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The superclass search is never called, so this view is never added. One entry for this view
     * is removed if it is already in the list.
     */
    @Override
    public void findViewsWithText(ArrayList<View> outViews, CharSequence searched, int flags) {
        outViews.remove(this);
    }
}

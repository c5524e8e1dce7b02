/*
 * Extends the nested scroll view to report each scroll position change to at most one registered
 * listener, after the parent class has processed it.
 */
package com.mibera.shanqing.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {

    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // With no listener set, scrolling behaves exactly as it does in the parent class.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * Replaces any earlier listener, and passing null stops the callbacks.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * 定义一个回调所有用的接口
     *
     */
    public interface ScrollViewListener {
        /**
         * Receives the new and previous scroll offsets along with the view that scrolled.
         */
        void onScrollChanged(NestedScrollView scrollView, int x, int y,
                             int oldx, int oldy);

    }
}

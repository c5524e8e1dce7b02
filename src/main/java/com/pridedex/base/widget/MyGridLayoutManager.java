/*
 * Lays out a RecyclerView as a grid, but catches an IndexOutOfBoundsException thrown inside the
 * stock layout pass and logs it as a warning instead of letting it crash the list.
 */
package com.pridedex.base.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.apache.log4j.Logger;

/**
 * GridLayoutManager，数据在布局过程中变化导致的越界不再使列表崩溃。
 */
public class MyGridLayoutManager extends GridLayoutManager {
    private static final Logger logger = Logger.getLogger(MyGridLayoutManager.class);

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only the exception's toString goes to the log, not its stack trace.
            logger.warn("onLayoutChildren: " + e);
        }
    }
}

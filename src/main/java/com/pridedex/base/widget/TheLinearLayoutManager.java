/*
 * Lays out a RecyclerView in one vertical column, catching an IndexOutOfBoundsException thrown by
 * the stock layout pass and logging it as a warning instead of letting it propagate.
 */
package com.pridedex.base.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.apache.log4j.Logger;

/**
 * 纵向LinearLayoutManager，数据在布局过程中变化导致的越界不再使列表崩溃。
 */
public class TheLinearLayoutManager extends LinearLayoutManager {
    private static final Logger logger = Logger.getLogger(TheLinearLayoutManager.class);

    public TheLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException ends this pass early; any other exception still
            // propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            logger.warn("onLayoutChildren: " + e);
        }
    }
}

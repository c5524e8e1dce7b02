/*
 * Four single-method callback interfaces, one for each side of a compound drawable, and each
 * receives the View involved.
 */
package com.pridedex.base.widget;

import android.view.View;

public class DrawableListener {

    public interface DrawableRightListener {
        void drawableRightListener(View v);
    }

    public interface DrawableBottomListener {
        void drawableBottomListener(View v);
    }

    public interface DrawableLeftListener {
        void drawableLeftListener(View v);
    }

    public interface DrawableTopListener {
        void drawableTopListener(View v);
    }
}

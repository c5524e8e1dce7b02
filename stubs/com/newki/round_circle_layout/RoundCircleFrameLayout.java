// Replacement for RoundCircleLayout (com.newki.round_circle_layout), which no registry serves: only what this app
// uses (the view in its layouts), written from its callers. A FrameLayout whose children are clipped to its
// rounded outline.
package com.newki.round_circle_layout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class RoundCircleFrameLayout extends FrameLayout {
    private float radius;

    public RoundCircleFrameLayout(Context context) {
        this(context, null);
    }

    public RoundCircleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCircleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 10 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateOutline();
    }
}

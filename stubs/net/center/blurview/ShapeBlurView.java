// Replacement for ShapeBlurView (net.center.blurview), which no registry serves: only what this app uses (the view
// and its visibility), written from its callers. It covers what lies under it with a translucent frosted layer
// instead of a real blur of the content below.
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xCCF2F2F2);
        setClickable(true);
    }
}

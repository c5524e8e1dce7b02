// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: only the members this app calls,
// written from its callers. A plain stand-in for an animation renderer: it parses and draws nothing.
// Shows an SVGADrawable; as there are no frames, an animation ends as soon as it starts.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private int loops;
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        animating = true;
        post(() -> {
            animating = false;
            if (callback != null) callback.onFinished();
        });
    }

    public void stopAnimation() {
        animating = false;
    }
}

package com.pridedex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yc.video.ui.view.InterControlView;

/**
 * The cover of a short video in a list item: the thumb shows the cover image; the list's ShortVideoController keeps
 * it informed of the play state (addControlComponent(view, true)).
 */
public class ShortVideoPrepareView extends FrameLayout implements InterControlView {
    private final ImageView thumb;

    public ShortVideoPrepareView(Context context) {
        this(context, null);
    }

    public ShortVideoPrepareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoPrepareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getThumb() {
        return thumb;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}

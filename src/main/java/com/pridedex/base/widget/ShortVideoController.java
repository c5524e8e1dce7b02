package com.pridedex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yc.video.controller.BaseVideoController;

/**
 * The controller of the short videos: a cover image (thumb) under the player, kept informed of the play state,
 * which it passes to an optional listener. The bottom view type (0 popup, 1 own video, 2 someone else's) is kept
 * for the screens that set it.
 */
public class ShortVideoController extends BaseVideoController {

    public interface PlayStateListener {
        void onPlayStateChanged(int playState);
    }

    private final ImageView thumb;
    private int bottomViewType;
    private PlayStateListener playStateListener;

    public ShortVideoController(Context context) {
        this(context, null);
    }

    public ShortVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getThumb() {
        return thumb;
    }

    public void setBottomViewType(int type) {
        this.bottomViewType = type;
    }

    public int getBottomViewType() {
        return bottomViewType;
    }

    public void setPlayStateListener(PlayStateListener listener) {
        this.playStateListener = listener;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        if (playStateListener != null) playStateListener.onPlayStateChanged(playState);
    }
}

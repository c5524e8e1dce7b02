/*
 * Provides an ImageView the user drags up and down inside the screen while its horizontal position
 * stays fixed. onMeasure caches the view size and usable screen area, which onTouchEvent uses to
 * clamp each move made with layout(); on release the position is stored in margins. isDrag tells a
 * tap from a drag.
 */
package com.pridedex.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.ClickGuard;

@SuppressLint("AppCompatCustomView")
public class MsgDragView extends ImageView {

    private int screenWidth;
    private int screenHeight;
    private Context context;
    private float downX, downY;
    private int width, height;
    private boolean isDrag = false;

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    public boolean isDrag() {
        return isDrag;
    }

    public MsgDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        screenWidth = ClickGuard.getScreenWidth(context);
        // The status bar height is subtracted, lowering the bottom bound for dragging.
        screenHeight = (ClickGuard.getScreenHeight(context)) - getStatusBarHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // super still runs for press handling, but its result is ignored and the gesture is always
        // consumed unless the view is disabled.
        super.onTouchEvent(event);

        if (!this.isEnabled()) {
            return false;
        }

        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                /*按下时的坐标*/
                isDrag = false;
                downX = event.getX();
                downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                /*拖动时相对于按下位置的y坐标偏移量*/
                float moveX = event.getX();
                // getY is relative to the view, which moves each step, so this offset is measured
                // from the current top and each move adds only the new change.
                float moveY = event.getY() - downY;
                // Offsets of 10 pixels or less are ignored, so jitter during a tap neither moves
                // the view nor marks a drag.
                if (Math.abs(moveY) > 10) {
                    isDrag = true;
                    int mleft = getLeft();
                    int mright = width + mleft;
                    int mtop = (int) (getTop() + moveY);
                    int mbottom = mtop + height;
                    if (mleft < 0) {
                        mleft = 0;
                        mright = 0 + width;
                    } else if (mright > screenWidth) {
                        mleft = screenWidth - width;
                        mright = screenWidth;
                    }
                    // Example: screenHeight 1800, height 200, top 1650 and moveY 40 give mbottom
                    // 1890, so the view is placed at 1600..1800.
                    if (mtop < 0) {
                        mtop = 0;
                        mbottom = 0 + height;
                    } else if (mbottom > screenHeight) {
                        mtop = screenHeight - height;
                        mbottom = screenHeight;
                    }
                    layout(mleft, mtop, mright, mbottom);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // The parent's next layout pass would undo layout(), so left and top are saved as
                // margins; the parent's params must be MarginLayoutParams.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                layoutParams.setMargins(getLeft(), getTop(), 0, 0);
                this.setLayoutParams(layoutParams);
                break;
            case MotionEvent.ACTION_CANCEL: {
                /*取消时重置按下状态*/
                setPressed(false);
                break;
            }
        }
        return true;
    }
}

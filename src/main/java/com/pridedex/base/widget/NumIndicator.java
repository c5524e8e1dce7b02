/*
 * A banner indicator that draws the page number as "current/total" in white over a translucent
 * rounded rectangle. The constructor fixes the text size, the centred alignment and the box size
 * in dp. onMeasure and onDraw both read the indicator count from config; with one page or none,
 * nothing is drawn and the measured size is left to the base class.
 */
package com.pridedex.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    private int width;
    private int height;
    private int radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(12));
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = BannerUtils.dp2px(35);
        height = BannerUtils.dp2px(20);
        // The corner radius equals the box height, so the corners come out as round as the height
        // allows.
        radius = BannerUtils.dp2px(20);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 不足两页，不绘制
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        // 背景
        RectF rect = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rect, radius, radius, mPaint);

        // 文字
        int index = config.getCurrentPosition() + 1;
        String mText = index + "/" + count;
        mPaint.setColor(Color.WHITE);
        // With centred alignment, x is the box midpoint; a baseline at 70% of the height roughly
        // centres 12dp text vertically.
        canvas.drawText(mText, width / 2, (float) (height * 0.7), mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        // The fixed size applies only when there are at least two pages, which matches the
        // condition under which onDraw paints anything.
        setMeasuredDimension(width, height);
    }
}

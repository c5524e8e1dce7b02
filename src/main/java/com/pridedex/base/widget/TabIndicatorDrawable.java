/*
 * Gives the sliding tab layout a two-colour horizontal gradient indicator in place of its
 * solid-colour one, by storing a drawable into the layout's private indicator field.
 */
package com.pridedex.base.widget;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.flyco.tablayout.SlidingTabLayout;

import java.lang.reflect.Field;

import org.apache.log4j.Logger;

/**
 * SlidingTabLayout的渐变指示条（粉到紫的圆角条）；replaceDrawable 用它替换标签栏自带的纯色指示条。
 */
public class TabIndicatorDrawable extends GradientDrawable {
    private static final Logger logger = Logger.getLogger(TabIndicatorDrawable.class);

    public TabIndicatorDrawable() {
        super(Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#FF5FA2"), Color.parseColor("#A35BFF")});
    }

    /** SlidingTabLayout绘制时会设置纯色，渐变指示条保持自己的颜色 */
    @Override
    public void setColor(int argb) {
    }

    /** 把 tabLayout 的指示条换成 drawable（须为 GradientDrawable） */
    public static void replaceDrawable(SlidingTabLayout tabLayout, Drawable drawable) {
        // Any other drawable is ignored, and the layout keeps its own indicator.
        if (!(drawable instanceof GradientDrawable)) {
            return;
        }
        try {
            // The field is looked up by name, so a layout without it throws here and lands in the
            // catch, leaving the indicator unchanged.
            Field field = SlidingTabLayout.class.getDeclaredField("mIndicatorDrawable");
            field.setAccessible(true);
            field.set(tabLayout, drawable);
            // Redraws so the new indicator shows at once.
            tabLayout.invalidate();
        } catch (ReflectiveOperationException e) {
            logger.warn("replaceDrawable: " + e);
        }
    }
}

// Replacement for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), which no registry serves: only
// the members this app calls, written from its callers.
// Hour, minute and (in mode 1 and 3) second wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

/**
 * Hour, minute and second wheels are three equal-width NumberPicker widgets side by side, and
 * setTimeMode only hides the second wheel and moves the hour range, with no AM/PM wheel in the
 * 12-hour modes, unlike AndroidPicker, whose 12-hour modes add one.
 */
public class TimeWheelLayout extends LinearLayout {
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;
    private TimeFormatter timeFormatter;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hourWheel = wheel(0, 23);
        minuteWheel = wheel(0, 59);
        secondWheel = wheel(0, 59);
        setTimeMode(0);
    }

    private NumberPicker wheel(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** 0: 24 hours without seconds, 1: 24 hours with seconds, 2/3: the same on a 12-hour wheel. */
    public void setTimeMode(int timeMode) {
        boolean hasSecond = timeMode == 1 || timeMode == 3;
        secondWheel.setVisibility(hasSecond ? View.VISIBLE : View.GONE);
        boolean twelve = timeMode == 2 || timeMode == 3;
        hourWheel.setMinValue(twelve ? 1 : 0);
        hourWheel.setMaxValue(twelve ? 12 : 23);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        this.timeFormatter = formatter;
        if (formatter == null) return;
        hourWheel.setFormatter(formatter::formatHour);
        minuteWheel.setFormatter(formatter::formatMinute);
        secondWheel.setFormatter(formatter::formatSecond);
    }

    public void setDefaultValue(TimeEntity time) {
        if (time == null) return;
        hourWheel.setValue(time.getHour());
        minuteWheel.setValue(time.getMinute());
        secondWheel.setValue(time.getSecond());
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    public int getSelectedSecond() {
        return secondWheel.getValue();
    }
}

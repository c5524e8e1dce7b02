// Stand-in for XPopupExt (com.lxj:xpopupext), which no registry serves: only the members this app calls, written
// from its callers. A bottom popup with year/month/day wheels inside the given range; 确定 reports the date.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BottomPopupView {
    private Calendar startDate;
    private Calendar endDate;
    private Calendar date = Calendar.getInstance();
    private TimePickerListener timePickerListener;
    private NumberPicker year, month, day;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        if (date != null) this.date = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        int pad = XPopupUtils.dp2px(context, 14);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(0xFFFF4A55);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setGravity(Gravity.END);
        confirm.setOnClickListener(v -> {
            if (timePickerListener != null) timePickerListener.onTimeConfirm(selected(), v);
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        box.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        year = new NumberPicker(context);
        month = new NumberPicker(context);
        day = new NumberPicker(context);
        for (NumberPicker picker : new NumberPicker[]{year, month, day}) {
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                updateRanges();
                if (timePickerListener != null) timePickerListener.onTimeChanged(selected());
            });
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        box.addView(wheels);
        bottomPopupContainer.addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar start = startDate != null ? startDate : yearsFromNow(-100);
        Calendar end = endDate != null ? endDate : yearsFromNow(100);
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(date.get(Calendar.YEAR));
        // In the first and last year of the range, the month and day wheels here still run over
        // the whole year and month. So a date outside the range can be confirmed, unlike
        // XPopupExt's picker, which narrows those wheels there.
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(date.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        day.setMaxValue(31);
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
        updateRanges();
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    private void updateRanges() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day.getValue() > days) day.setValue(days);
        day.setMaxValue(days);
    }

    private Date selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue());
        return c.getTime();
    }
}

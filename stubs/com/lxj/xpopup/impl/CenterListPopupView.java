// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls, written from its
// callers. A centered list of choices with an optional title (XPopup.Builder.asCenterList); picking one reports it
// and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class CenterListPopupView extends CenterPopupView {
    CharSequence title;
    String[] data;
    int[] iconIds;
    OnSelectListener selectListener;

    public CenterListPopupView(Context context) {
        super(context);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        centerPopupContainer.addView(buildList(this, title, data, iconIds, selectListener),
                new LayoutParams(getMaxWidth(), LayoutParams.WRAP_CONTENT));
    }

    /** The list the list popups show: a title (when given) and one row per choice. */
    static LinearLayout buildList(BasePopupView popup, CharSequence title, String[] data, int[] iconIds,
                                  OnSelectListener listener) {
        Context context = popup.getContext();
        int pad = XPopupUtils.dp2px(context, 14);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(XPopupUtils.dp2px(context, 8));
        box.setBackground(bg);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            box.addView(titleView);
        }
        if (data == null) return box;
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(data[i]);
            row.setTextSize(15);
            row.setTextColor(0xFF333333);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(pad / 2);
            }
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                // Dismisses after every pick, whereas XPopup's list popup skips this dismiss when
                // the builder has turned autoDismiss off.
                popup.dismiss();
            });
            box.addView(row);
        }
        return box;
    }
}

// Replacement for MarqueeView (com.sunfusheng:marqueeview), which no registry serves: only the members this app
// calls, written from its callers. Flips through a list of one-line texts every few seconds; a tap reports the
// shown item.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom XML attributes are not read here and no flip animations are set; the library's
 * MarqueeView takes its interval, text style and in/out animations from attributes, so only the
 * fixed 3000 ms interval and ViewFlipper's plain swap apply.
 */
public class MarqueeView extends ViewFlipper {
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private final List<CharSequence> notices = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<? extends CharSequence> getNotices() {
        return notices;
    }

    public void startWithList(List<? extends CharSequence> list) {
        stopFlipping();
        removeAllViews();
        notices.clear();
        if (list != null) notices.addAll(list);
        for (int i = 0; i < notices.size(); i++) {
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, (TextView) v);
            });
            addView(textView);
        }
        if (notices.size() > 1) startFlipping();
    }

    public void startWithText(String notice) {
        List<CharSequence> list = new ArrayList<>();
        list.add(notice);
        startWithList(list);
    }
}

// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls, written from its
// callers. A centered dialog with a title, a message and cancel/confirm buttons (XPopup.Builder.asConfirm).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView {
    CharSequence title, content, cancelText = "取消", confirmText = "确定";
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    boolean isHideCancel;
    public TextView tv_title, tv_content, tv_cancel, tv_confirm;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        if (text != null) this.cancelText = text;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        if (text != null) this.confirmText = text;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView hideCancelBtn(boolean hide) {
        this.isHideCancel = hide;
        return this;
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        int pad = XPopupUtils.dp2px(context, 18);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(XPopupUtils.dp2px(context, 10));
        box.setBackground(bg);
        tv_title = new TextView(context);
        tv_title.setTextSize(17);
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        tv_title.setTextColor(Color.BLACK);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        box.addView(tv_title);
        tv_content = new TextView(context);
        tv_content.setTextSize(15);
        tv_content.setTextColor(0xFF333333);
        tv_content.setPadding(0, pad / 2, 0, pad / 2);
        tv_content.setText(content);
        box.addView(tv_content);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        tv_cancel = new TextView(context);
        tv_cancel.setText(cancelText);
        tv_cancel.setPadding(pad, pad / 2, pad, pad / 2);
        tv_cancel.setTextColor(0xFF666666);
        tv_cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        tv_cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        buttons.addView(tv_cancel);
        tv_confirm = new TextView(context);
        tv_confirm.setText(confirmText);
        tv_confirm.setPadding(pad, pad / 2, pad, pad / 2);
        tv_confirm.setTextColor(0xFFFF4A55);
        tv_confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            // Dismisses after every confirm, whereas XPopup's ConfirmPopupView skips this dismiss
            // when the builder has turned autoDismiss off; cancel dismisses in both.
            dismiss();
        });
        buttons.addView(tv_confirm);
        box.addView(buttons);
        centerPopupContainer.addView(box, new LayoutParams(getMaxWidth(), LayoutParams.WRAP_CONTENT));
    }
}

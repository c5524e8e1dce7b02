// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls, written from its
// callers. A confirm popup with a text field under the message (XPopup.Builder.asInputConfirm); confirm hands the
// typed text to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public EditText et_input;
    CharSequence inputContent, hint;
    OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    public InputConfirmPopupView setInput(CharSequence inputContent, CharSequence hint) {
        this.inputContent = inputContent;
        this.hint = hint;
        return this;
    }

    public InputConfirmPopupView setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        setListener(() -> {
            if (this.inputConfirmListener != null) this.inputConfirmListener.onConfirm(et_input.getText().toString().trim());
        }, cancelListener);
        return this;
    }

    public EditText getEditText() {
        return et_input;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        et_input = new EditText(getContext());
        et_input.setSingleLine(true);
        et_input.setTextSize(15);
        if (inputContent != null) {
            et_input.setText(inputContent);
            et_input.setSelection(et_input.getText().length());
        }
        et_input.setHint(hint);
        ViewGroup box = (ViewGroup) tv_content.getParent();
        box.addView(et_input, box.indexOfChild(tv_content) + 1,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}

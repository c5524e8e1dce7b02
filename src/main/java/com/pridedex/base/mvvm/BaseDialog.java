/*
 * Dialog whose content is a layout resource set in the constructor, so getView can find its views
 * right away. The cancelable flag governs both the back key and taps outside the dialog.
 */
package com.pridedex.base.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 以布局资源为内容的对话框。
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int layoutRes, boolean cancelable) {
        super(context);
        setContentView(layoutRes);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    /** 查找对话框中的视图 */
    public View getView(int id) {
        return findViewById(id);
    }
}

// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls, written from its
// callers. A list of choices shown under the view given to atView (XPopup.Builder.asAttachList).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class AttachListPopupView extends PartShadowPopupView {
    String[] data;
    int[] iconIds;
    OnSelectListener selectListener;

    public AttachListPopupView(Context context) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        attachPopupContainer.addView(CenterListPopupView.buildList(this, null, data, iconIds, selectListener),
                new LayoutParams(XPopupUtils.dp2px(getContext(), 160), LayoutParams.WRAP_CONTENT, Gravity.END));
    }
}

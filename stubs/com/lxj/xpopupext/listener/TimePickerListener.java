// Stand-in for XPopupExt (com.lxj:xpopupext), which no registry serves: only the members this app calls, written
// from its callers. Hears the date chosen in a TimePickerPopup.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}

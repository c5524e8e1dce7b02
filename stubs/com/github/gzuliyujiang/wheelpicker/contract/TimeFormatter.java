// Replacement for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker), which no registry serves: only
// the members this app calls, written from its callers.
// Turns wheel values into the texts shown.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}

/*
 * Limits an amount field to a non-negative decimal with at most one digit after a single point.
 * Each edit is checked against the current text: returning "" drops the inserted text, while
 * returning the replaced part of dest leaves the field unchanged. It rejects non-digit characters,
 * a leading point, any digit after a lone "0", and values above the int maximum.
 */
package com.pridedex.base.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * describe: 收银台专用输入框过滤器
 */
public class CashierInputFilter implements InputFilter {

    private static final int MAX_VALUE = 2147483647;
    private static final int POINTER_LENGTH = 1;
    private static final String ZERO = "0";
    private static final String POINTER = ".";

    public Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        // Deletions arrive with an empty source, so returning "" lets them through.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }

        Matcher matcher = mPattern.matcher(source);

        if (destText.contains(POINTER)) {//已有小数点的情况
            if (!matcher.matches()) {//不匹配模式
                return "";
            } else {
                if (POINTER.equals(source.toString())) {//只能输入一个小数点
                    return "";
                }
            }
            //小数点后一位
            if ((dend - destText.indexOf(POINTER)) > POINTER_LENGTH) {
                // Example: in "12.5" the point is at 2; appending at dend 4 gives 4-2=2>1, so the
                // edit is refused, while typing right after "12." gives 3-2=1 and is allowed.
                return dest.subSequence(dstart, dend);
            }
        } else {//未输入小数点的情况
            if (!matcher.matches()) {//不匹配模式
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {//首位没有小数点
                    return "";
                }
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {//一位，且首位是0,则只能输入小数点
                    return "";
                }
            }
        }
        //如果超过最大整数，直接返回之前的，不允许输入
        try {
            // Checks the text as if the input were appended at the end; e.g. "2147483647" plus "1"
            // exceeds the limit and is refused.
            if (Double.parseDouble(destText + sourceText) > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        String disText = sourceText;
        return disText;
    }
}

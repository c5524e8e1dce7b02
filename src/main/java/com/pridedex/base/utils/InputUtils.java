/*
 * Checks a string against a mainland mobile number pattern.
 */
package com.pridedex.base.utils;

import java.util.regex.Pattern;

public class InputUtils {
    /**
     * Exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为11位大陆手机号
     */
    public static boolean isPhoneNum(String phone) {
        // Null is rejected before matching.
        return phone != null && PHONE.matcher(phone).matches();
    }
}

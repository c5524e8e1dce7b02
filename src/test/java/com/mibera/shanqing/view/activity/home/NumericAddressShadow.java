package com.mibera.shanqing.view.activity.home;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Android's rule for a numeric address (a literal IPv4 or IPv6 address only), which the OSS client asks to pick its
 * URL form; Robolectric's own answer resolves the name, so "localhost" would count as an IP there and not on a phone.
 */
@Implements(InetAddresses.class)
public class NumericAddressShadow {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("[0-9]{1,3}(\\.[0-9]{1,3}){3}") || address.contains(":");
    }
}

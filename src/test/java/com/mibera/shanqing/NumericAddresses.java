package com.mibera.shanqing;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's check of a numeric host, as libc's getaddrinfo(AI_NUMERICHOST) does it: Robolectric resolves any host
 * name there, so the OSS client would take the object store's host name (localhost) for an IP address.
 */
@Implements(InetAddresses.class)
public class NumericAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        // IPv4 as four dotted groups of one to three digits, or hex with a colon, brackets
        // optional; host names never match.
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.matches("\\[?[0-9a-fA-F]*:[0-9a-fA-F:.]*]?");
    }
}

package com.pridedex.interfaces;

public class TheConstants {
    public static class AppKey {
        /** RongCloud app key passed to RongIM.init */
        public static final String RONG_IM = "shanqing";
    }
}

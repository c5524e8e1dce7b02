// Stand-in for RongCloud's io.rong.push.RongPushClient (RongCloud SDK, which no registry serves): keeps the push
// configuration; no vendor push service is reached.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig config;

    public static void setPushConfig(PushConfig pushConfig) {
        config = pushConfig;
    }

    public static PushConfig getPushConfig() {
        return config;
    }
}

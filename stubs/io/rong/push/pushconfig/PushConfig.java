// Stand-in for RongCloud's io.rong.push.pushconfig.PushConfig (RongCloud SDK, which no registry serves): which vendor
// push channels the app enables (none, by default).
package io.rong.push.pushconfig;

import io.rong.push.PushType;

import java.util.HashSet;
import java.util.Set;

public class PushConfig {
    private final Set<PushType> enabled;

    private PushConfig(Set<PushType> enabled) {
        this.enabled = enabled;
    }

    public Set<PushType> getEnabledPushTypes() {
        return enabled;
    }

    public static class Builder {
        private final Set<PushType> enabled = new HashSet<>();

        public Builder enableHWPush(boolean enable) {
            if (enable) enabled.add(PushType.HUAWEI);
            return this;
        }

        /**
         * This stub ignores appId and appKey and only marks the channel as enabled, unlike
         * RongCloud's builder, which keeps them so the channel can register.
         */
        public Builder enableMiPush(String appId, String appKey) {
            enabled.add(PushType.XIAOMI);
            return this;
        }

        public Builder enableFCM(boolean enable) {
            if (enable) enabled.add(PushType.GOOGLE_FCM);
            return this;
        }

        public PushConfig build() {
            return new PushConfig(new HashSet<>(enabled));
        }
    }
}

package config;

import android.content.Context;

/** Hands out the one {@link ConfigService}, as an AndroidAnnotations {@code @EBean} singleton's getInstance_. */
public final class ConfigServiceFactory {

    private static ConfigService instance;

    private ConfigServiceFactory() {
    }

    public static synchronized ConfigService getInstance_(Context context) {
        if (instance == null) {
            instance = new ConfigService(context);
        }
        return instance;
    }
}

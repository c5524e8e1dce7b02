/*
 * Builds every storage path from one root folder in the app's files directory and reads the server
 * address and ports from stored preferences. Cache, audio and video paths are the root plus a
 * fixed suffix. The log path can be overridden by a preference. The HTTP base address is
 * normalised from whatever was saved, so callers get a scheme and a port even when the setting has
 * neither.
 */
package config;

import android.content.Context;

import com.pridedex.interfaces.base.IConfigManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import prefs.PreferencesStore;

/**
 * The app's paths (cache folders, log file) and its server setting: the server address and ports come from
 * the preferences ({@link PreferencesStore}: serverAddress, serverHttpPort, serverTcpPort, serverUdpPort).
 */
public class ConfigService implements IConfigManager {

    /**
     * The root folder name, which is also the prefix of each daily log file name.
     */
    private static final String ROOT_NAME = "shanqing";

    private final transient Context context;
    private final transient PreferencesStore prefs;

    public ConfigService(Context context) {
        // Keeps the application context when there is one, so this long-lived object does not hold
        // on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = new PreferencesStore(this.context);
    }

    @Override
    public int tcpPort() {
        return prefs.serverTcpPort().get();
    }

    @Override
    public int udpPort() {
        return prefs.serverUdpPort().get();
    }

    @Override
    public String rootPath() {
        // The external files directory is null when shared storage is unavailable, so the internal
        // files directory is used instead; the result is then <base>/shanqing.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, ROOT_NAME).getPath();
    }

    @Override
    public String rootPathName() {
        return ROOT_NAME;
    }

    @Override
    public String staticCachePath() {
        return rootPath() + "/static/";
    }

    /** The server's base address, e.g. "http://127.0.0.1:8080": the preferences' address with their HTTP port. */
    @Override
    public String serverAddress() {
        String address = prefs.serverAddress().get().trim();
        while (address.endsWith("/")) {
            address = address.substring(0, address.length() - 1);
        }
        if (!address.contains("://")) {
            address = "http://" + address;
        }
        // Only the part after "://" is checked for a colon, so the colon of the scheme is never
        // taken for a port.
        String host = address.substring(address.indexOf("://") + 3);
        if (!host.contains(":")) {
            address = address + ":" + prefs.serverHttpPort().get();
        }
        return address;
    }

    /** {@link #serverAddress()} with the trailing slash Retrofit's base url needs. */
    @Override
    public String serverBaseUrl() {
        return serverAddress() + "/";
    }

    @Override
    public String dynamicCachePath() {
        return rootPath() + "/dynamic/";
    }

    @Override
    public String cropCachePath() {
        return rootPath() + "/crop/";
    }

    @Override
    public String getCacheAudio() {
        return rootPath() + "/audio";
    }

    @Override
    public String getCacheVideo() {
        return rootPath() + "/video";
    }

    @Override
    public String logPath() {
        String path = prefs.logPath().get();
        // A null or empty preference falls back to <root>/log.
        return path == null || path.isEmpty() ? rootPath() + "/log" : path;
    }

    /** Today's log file in {@link #logPath()}. */
    @Override
    public String logFile() {
        // Locale.US keeps the digits ASCII, and the day comes from the default time zone, so a new
        // file name starts at each local midnight.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return logPath() + "/" + ROOT_NAME + "_" + day + ".log";
    }
}

/*
 * Finds the device's public IPv4 address by asking HTTP services in a fixed order. getOutNetIp
 * walks SERVICES from the given index and returns the first address that one of them yields. ask
 * fetches one service's body and takes the first dotted-quad found in it, whether the body is
 * plain text or script text.
 */
package tools;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The device's public (outside) IP address, asked from an IP echo service; "" when none answers. */
public class NetIpUtils {

    private static final String[] SERVICES = {
            "https://pv.sohu.com/cityjson?ie=utf-8",
            "https://api.ipify.org",
            "https://ifconfig.me/ip"
    };
    /**
     * Four groups of one to three digits joined by dots; the word boundaries stop a match from
     * starting or ending inside a longer run of digits.
     */
    private static final Pattern IPV4 = Pattern.compile("\\b(\\d{1,3}(?:\\.\\d{1,3}){3})\\b");

    /** Asks the services from {@code index} on, in turn, until one answers with an address. Blocks: call off the main thread. */
    public static String getOutNetIp(Context context, int index) {
        // A negative index starts from the first service; an index past the end asks none and
        // returns "".
        for (int i = Math.max(index, 0); i < SERVICES.length; i++) {
            String ip = ask(SERVICES[i]);
            if (!ip.isEmpty()) {
                return ip;
            }
        }
        return "";
    }

    private static String ask(String service) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(service).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            // Any answer other than 200 counts as no address, so the loop moves on to the next
            // service.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            }
            Matcher m = IPV4.matcher(sb);
            return m.find() ? m.group(1) : "";
        } catch (Exception e) {
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

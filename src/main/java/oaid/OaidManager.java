package oaid;

import android.content.Context;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import org.apache.log4j.Logger;

/**
 * The device identifiers the login calls send. The OAID comes from the phone maker's identifier service
 * through the MSA SDK, which is not in this build: init/initCert have nothing to set up, load finds no
 * OAID, and getOaid gives the one stored under "oaid" (empty when none). The IMEI is empty where the
 * system refuses it.
 */
public class OaidManager {

    private static final Logger logger = Logger.getLogger(OaidManager.class);

    public static void init(Context context) {
    }

    public static void initCert(Context context) {
    }

    public static void load(Context context) {
        if (getOaid(context).isEmpty()) {
            logger.info("no OAID on this device");
        }
    }

    public static String getOaid(Context context) {
        return SPStaticUtils.getString("oaid", "");
    }

    @SuppressWarnings("MissingPermission")
    public static String getImei(Context context) {
        try {
            String imei = PhoneUtils.getIMEI();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}

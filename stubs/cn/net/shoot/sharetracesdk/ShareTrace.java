// Stand-in for ShareTrace (cn.net.shoot.sharetracesdk), which no registry serves: only the members this app calls,
// written from its callers. A plain stand-in for an install-tracking service: no service is reachable here, so
// every trace request reports an error and the app goes on without install parameters.
package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class ShareTrace {
    /** The error code of a request made when the service cannot be reached. */
    public static final int ERROR_UNREACHABLE = -1;
    private static boolean initialized;

    private ShareTrace() {
    }

    public static void init(Application application) {
        initialized = true;
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        if (listener == null) return;
        String message = initialized ? "install trace service unreachable" : "ShareTrace not initialized";
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_UNREACHABLE, message));
    }
}

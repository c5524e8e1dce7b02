// Stand-in for ShareTrace (cn.net.shoot.sharetracesdk), which no registry serves: only the members this app calls,
// written from its callers. A plain stand-in for an install-tracking service: no service is reachable here, so
// every trace request reports an error and the app goes on without install parameters.
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData data);

    void onError(int code, String message);
}

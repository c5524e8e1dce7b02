// Stand-in for ShareTrace (cn.net.shoot.sharetracesdk), which no registry serves: only the members this app calls,
// written from its callers. A plain stand-in for an install-tracking service: no service is reachable here, so
// every trace request reports an error and the app goes on without install parameters.
// The install parameters the service would hand back.
package cn.net.shoot.sharetracesdk;

public class AppData {
    private final String paramsData;
    private final String channel;

    public AppData(String paramsData, String channel) {
        this.paramsData = paramsData;
        this.channel = channel;
    }

    public String getParamsData() {
        return paramsData;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public String toString() {
        return "AppData{paramsData='" + paramsData + "', channel='" + channel + "'}";
    }
}

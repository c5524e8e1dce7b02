// Stand-in for RongCloud's io.rong.calllib.RongCallCommon (RongCloud SDK, which no registry serves).
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType { AUDIO, VIDEO }

    public enum CallDisconnectedReason {
        CANCEL, REJECT, HANGUP, BUSY_LINE, NO_RESPONSE, NETWORK_ERROR,
        REMOTE_CANCEL, REMOTE_REJECT, REMOTE_HANGUP, REMOTE_BUSY_LINE, REMOTE_NO_RESPONSE
    }

    public enum CallErrorCode { ENGINE_NOT_FOUND, NETWORK_UNAVAILABLE, ONE_CALL_EXISTED, NOT_CONNECTED }
}

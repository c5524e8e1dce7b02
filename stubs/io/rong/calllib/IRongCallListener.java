// Stand-in for RongCloud's io.rong.calllib.IRongCallListener (RongCloud SDK, which no registry serves): what the app
// hears of a call's course.
package io.rong.calllib;

import android.view.SurfaceView;

import java.util.HashMap;

public interface IRongCallListener {
    void onCallIncoming(RongCallSession session, SurfaceView localVideo);

    void onCallOutgoing(RongCallSession session, SurfaceView localVideo);

    void onCallConnected(RongCallSession session, SurfaceView localVideo);

    void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason);

    void onRemoteUserRinging(String userId);

    void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType);

    void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo);

    void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason);

    void onRemoteUserAccept(String userId, RongCallCommon.CallMediaType mediaType);

    void onError(RongCallCommon.CallErrorCode errorCode);

    void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video);

    void onRemoteCameraDisabled(String userId, boolean disabled);

    void onRemoteMicrophoneDisabled(String userId, boolean disabled);

    void onNetworkSendLost(int lossRate, int delay);

    void onNetworkReceiveLost(String userId, int lossRate);

    void onFirstRemoteVideoFrame(String userId, int height, int width);

    void onAudioLevelSend(String audioLevel);

    void onFirstRemoteAudioFrame(String userId);

    void onAudioLevelReceive(HashMap<String, String> audioLevel);

    void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView surfaceView);

    void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag);
}

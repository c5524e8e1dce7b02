/*
 * Implements the call library's listener interface with every callback left empty, so a registered
 * instance receives call events without acting on any of them. The callbacks cover the call
 * lifecycle (incoming, outgoing, connected, disconnected), and remote participants being invited,
 * joining, leaving or changing media. They also cover network quality, first audio and video
 * frames, audio levels and stream publishing. It holds no fields, so separate instances behave
 * identically.
 */
package com.mibera.shanqing.listener;

import android.view.SurfaceView;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public class RongCallListenerImpl implements IRongCallListener {
    @Override
    public void onCallIncoming(@Nullable RongCallSession rongCallSession, @Nullable SurfaceView surfaceView) {
        //来电回调
    }

    @Override
    public void onCallOutgoing(@Nullable RongCallSession rongCallSession, @Nullable SurfaceView surfaceView) {
        //去电回调
    }

    @Override
    public void onCallConnected(@Nullable RongCallSession rongCallSession, @Nullable SurfaceView surfaceView) {
        //通话接通时回调
    }

    /**
     * The disconnect reason may be null. Nothing is released or reset here when a call ends.
     */
    @Override
    public void onCallDisconnected(@Nullable RongCallSession rongCallSession, @Nullable RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        //通话结束回调
    }

    @Override
    public void onRemoteUserRinging(@Nullable String s) {
        //对端用户响铃的回调
    }

    @Override
    public void onRemoteUserInvited(@Nullable String s, @Nullable RongCallCommon.CallMediaType callMediaType) {
        //通话中邀请用户的回调
    }

    @Override
    public void onRemoteUserJoined(@Nullable String s, @Nullable RongCallCommon.CallMediaType callMediaType, int i, @Nullable SurfaceView surfaceView) {
        //用户加入时回调。
    }

    @Override
    public void onRemoteUserLeft(@Nullable String s, @Nullable RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        //用户离开时回调。
    }

    @Override
    public void onRemoteUserAccept(@Nullable String s, @Nullable RongCallCommon.CallMediaType callMediaType) {
        //呼出得到应答时回调。
    }

    /**
     * The error code is not inspected, so errors delivered through this listener have no effect.
     */
    @Override
    public void onError(@Nullable RongCallCommon.CallErrorCode callErrorCode) {
        //出现异常的回调。
    }

    @Override
    public void onMediaTypeChanged(@Nullable String s, @Nullable RongCallCommon.CallMediaType callMediaType, @Nullable SurfaceView surfaceView) {
        //媒体类型改变时回调。
    }

    @Override
    public void onRemoteCameraDisabled(@Nullable String s, boolean b) {
        //对方摄像头状态改变的回调。
    }

    @Override
    public void onRemoteMicrophoneDisabled(@Nullable String s, boolean b) {
        //对方麦克风状态改变的回调。
    }

    @Override
    public void onNetworkSendLost(int i, int i1) {
        //发送端网络状况回调。
    }

    @Override
    public void onNetworkReceiveLost(@Nullable String s, int i) {
        //接收端网络状况回调。
    }

    @Override
    public void onFirstRemoteVideoFrame(@Nullable String s, int i, int i1) {
        //接收到远端视频的第一帧时回调。
    }

    @Override
    public void onAudioLevelSend(@Nullable String s) {
        //本端音频强度回调。
    }

    @Override
    public void onFirstRemoteAudioFrame(@Nullable String s) {
        //接收到远端音频包的第一帧时调用该回调。
    }

    /**
     * The map may be null; nothing here reads its entries.
     */
    @Override
    public void onAudioLevelReceive(@Nullable HashMap<String, String> hashMap) {
        //对端音频强度回调。
    }

    /**
     * None of the three strings or the view is used.
     */
    @Override
    public void onRemoteUserPublishVideoStream(@Nullable String s, @Nullable String s1, @Nullable String s2, @Nullable SurfaceView surfaceView) {
        //远端用户发布音视频流的回调。
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(@Nullable String s, @Nullable String s1, @Nullable String s2) {
        //远端用户不再发布音视频流的回调。
    }

}

// Stand-in for RongCloud's io.rong.callkit.RongCallKit (RongCloud SDK, which no registry serves): opens the call screen.
package io.rong.callkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class RongCallKit {
    public enum CallMediaType { CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO }

    public static final String EXTRA_TARGET_ID = "targetId";
    public static final String EXTRA_MEDIA_TYPE = "mediaType";
    public static final String EXTRA_CALL_ACTION = "callAction";
    public static final String ACTION_OUTGOING_CALL = "ACTION_OUTGOING_CALL";
    public static final String ACTION_INCOMING_CALL = "ACTION_INCOMING_CALL";

    /** Opens the call screen, which dials targetId. */
    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        Intent intent = new Intent(context, SingleCallActivity.class);
        intent.putExtra(EXTRA_TARGET_ID, targetId);
        intent.putExtra(EXTRA_MEDIA_TYPE, mediaType == CallMediaType.CALL_MEDIA_TYPE_VIDEO
                ? RongCallCommon.CallMediaType.VIDEO.name() : RongCallCommon.CallMediaType.AUDIO.name());
        intent.putExtra(EXTRA_CALL_ACTION, ACTION_OUTGOING_CALL);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the call screen to answer the incoming session. */
    public static void openIncomingCall(Context context, RongCallSession session) {
        Intent intent = new Intent(context, SingleCallActivity.class);
        intent.putExtra(EXTRA_TARGET_ID, session.getTargetId());
        intent.putExtra(EXTRA_MEDIA_TYPE, session.getMediaType().name());
        intent.putExtra(EXTRA_CALL_ACTION, ACTION_INCOMING_CALL);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void setVoIPCallListener(IRongCallListener listener) {
        RongCallClient.getInstance().setVoIPCallListener(listener);
    }
}

// Stand-in for RongCloud's io.rong.calllib.message.CallSTerminateMessage (RongCloud SDK, which no registry serves):
// the summary a finished call leaves in the conversation; a message like the others.
package io.rong.calllib.message;

import android.os.Parcel;

import io.rong.calllib.RongCallCommon;
import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:VCSummary", flag = MessageTag.ISCOUNTED)
public class CallSTerminateMessage extends MessageContent {
    private RongCallCommon.CallDisconnectedReason reason = RongCallCommon.CallDisconnectedReason.HANGUP;
    private RongCallCommon.CallMediaType mediaType = RongCallCommon.CallMediaType.AUDIO;
    private String direction = "MO";
    private long duration;

    public static final Creator<CallSTerminateMessage> CREATOR = new Creator<CallSTerminateMessage>() {
        @Override
        public CallSTerminateMessage createFromParcel(Parcel source) { return new CallSTerminateMessage(source); }

        @Override
        public CallSTerminateMessage[] newArray(int size) { return new CallSTerminateMessage[size]; }
    };

    public CallSTerminateMessage() {
    }

    public CallSTerminateMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            reason = RongCallCommon.CallDisconnectedReason.valueOf(json.optString("reason", "HANGUP"));
            mediaType = RongCallCommon.CallMediaType.valueOf(json.optString("mediaType", "AUDIO"));
            direction = json.optString("direction", "MO");
            duration = json.optLong("duration");
        } catch (JSONException | IllegalArgumentException e) {
            io.rong.common.RLog.e("CallSTerminateMessage", "decode " + e.getMessage());
        }
    }

    public CallSTerminateMessage(Parcel in) {
        this(ParcelUtils.readFromParcel(in).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("reason", reason.name());
            json.put("mediaType", mediaType.name());
            json.put("direction", direction);
            json.put("duration", duration);
        } catch (JSONException e) {
            io.rong.common.RLog.e("CallSTerminateMessage", "JSONException " + e.getMessage());
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public RongCallCommon.CallDisconnectedReason getReason() { return reason; }
    public void setReason(RongCallCommon.CallDisconnectedReason reason) { this.reason = reason; }
    public RongCallCommon.CallMediaType getMediaType() { return mediaType; }
    public void setMediaType(RongCallCommon.CallMediaType mediaType) { this.mediaType = mediaType; }
    public String getDirection() { return direction; }
    public void setDirection(String direction) { this.direction = direction; }
    /** Talk time in milliseconds (0: never connected). */
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new String(encode(), StandardCharsets.UTF_8));
    }
}

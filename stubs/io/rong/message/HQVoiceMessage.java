// Stand-in for RongCloud's io.rong.message.HQVoiceMessage (RongCloud SDK, which no registry serves): a voice message
// carrying the recorded file's uri and its length in seconds (the in-memory IM uploads nothing).
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends MessageContent directly and keeps no remote media url. The SDK's class is a media
 * message whose recorded file is uploaded.
 */
@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MessageContent {
    private Uri localPath;
    private int duration;

    public static final Creator<HQVoiceMessage> CREATOR = new Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel source) { return new HQVoiceMessage(source); }

        @Override
        public HQVoiceMessage[] newArray(int size) { return new HQVoiceMessage[size]; }
    };

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        HQVoiceMessage m = new HQVoiceMessage();
        m.localPath = localUri;
        m.duration = duration;
        return m;
    }

    public HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.has("localPath")) localPath = Uri.parse(json.optString("localPath"));
            duration = json.optInt("duration");
        } catch (JSONException e) {
            io.rong.common.RLog.e("HQVoiceMessage", "JSONException " + e.getMessage());
        }
    }

    public HQVoiceMessage(Parcel in) {
        String l = ParcelUtils.readFromParcel(in);
        localPath = l == null ? null : Uri.parse(l);
        duration = in.readInt();
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (localPath != null) json.put("localPath", localPath.toString());
            json.put("duration", duration);
        } catch (JSONException e) {
            io.rong.common.RLog.e("HQVoiceMessage", "JSONException " + e.getMessage());
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public Uri getLocalPath() { return localPath; }
    public int getDuration() { return duration; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, localPath == null ? null : localPath.toString());
        dest.writeInt(duration);
    }
}

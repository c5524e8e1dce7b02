// Stand-in for RongCloud's io.rong.message.TextMessage (RongCloud SDK, which no registry serves): the plain text
// message, encoded as JSON like the SDK's.
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel source) { return new TextMessage(source); }

        @Override
        public TextMessage[] newArray(int size) { return new TextMessage[size]; }
    };

    public TextMessage() {
    }

    public static TextMessage obtain(String text) {
        TextMessage m = new TextMessage();
        m.content = text;
        return m;
    }

    public TextMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content");
            setExtra(json.has("extra") ? json.optString("extra") : null);
        } catch (JSONException e) {
            io.rong.common.RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
    }

    public TextMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
    }

    /**
     * Encodes only content and extra; the SDK's TextMessage also writes the sender's user info and
     * mention info into this JSON, which this stub neither writes nor reads back.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
            if (getExtra() != null) json.put("extra", getExtra());
        } catch (JSONException e) {
            io.rong.common.RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getExtra());
    }
}

/*
 * Carries a single text field as the "MJ:RemindMsg" RongCloud IM message, whose ISCOUNTED flag
 * marks it as stored and counted toward unread totals. Outgoing content goes through encode into a
 * UTF-8 JSON object. Incoming bytes come back through the byte-array constructor, and
 * writeToParcel and the Parcel constructor move the same field between processes.
 */
package com.mibera.shanqing.im;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.blankj.utilcode.util.GsonUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "MJ:RemindMsg", flag = MessageTag.ISCOUNTED)
@SuppressLint("ParcelCreator")
public class RemindMessage extends MessageContent {
    private static final String TAG = "RemindMessage";
    private String text;

    public static final Creator<RemindMessage> CREATOR = new Creator() {
        public RemindMessage createFromParcel(Parcel source) {
            return new RemindMessage(source);
        }

        public RemindMessage[] newArray(int size) {
            return new RemindMessage[size];
        }
    };

    public RemindMessage() {
    }

    public static RemindMessage obtain() {
        RemindMessage model = new RemindMessage();
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // org.json drops a key whose value is null, so an unset text encodes as {} rather than
            // as a null entry.
            jsonObj.put("text", text);
        } catch (JSONException e) {
            RLog.e("CallSTerminateMessage", "JSONException, " + e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The Parcel constructor reads this one string back, so any new field has to be written and
     * read in the same order on both sides.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, text);
    }

    public RemindMessage(byte[] data) {
        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the exception branch is not
            // expected to run and jsonStr is normally non-null below.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }
        // Gson fills a separate instance by matching JSON keys to field names, e.g. {"text":"hi"}
        // gives text "hi"; a missing key leaves text null.
        RemindMessage tipsMessage = GsonUtils.fromJson(jsonStr, RemindMessage.class);
        setText(tipsMessage.getText());
    }

    public RemindMessage(Parcel in) {
        setText(ParcelUtils.readFromParcel(in));
    }

    public int describeContents() {
        return 0;
    }

}

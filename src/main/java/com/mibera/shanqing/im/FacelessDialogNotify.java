/*
 * Status-flagged IM message carrying a room id, a message string and a duration. encode turns the
 * three fields into JSON bytes. The byte-array constructor parses those bytes with Gson into a
 * temporary instance and copies its values over, which works only while the JSON keys equal the
 * field names. In-app copies travel as a Parcel, built by writeToParcel and rebuilt through
 * CREATOR and the Parcel constructor in the same field order.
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

@MessageTag(value = "MJ:FacelessDialog", flag = MessageTag.STATUS)
@SuppressLint("ParcelCreator")
public class FacelessDialogNotify extends MessageContent {

    private static final String TAG = "FacelessDialogNotify";
    private String rcRoomId;
    private String message;
    /**
     * An int with a default of zero; a payload lacking the duration key decodes to 0.
     */
    private int duration;

    public static final Creator<FacelessDialogNotify> CREATOR = new Creator<FacelessDialogNotify>() {
        @Override
        public FacelessDialogNotify createFromParcel(Parcel source) {
            return new FacelessDialogNotify(source);
        }

        @Override
        public FacelessDialogNotify[] newArray(int size) {
            return new FacelessDialogNotify[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = null;
        jsonObj = new JSONObject();
        try {
            // The two strings are omitted from the JSON when null, because org.json drops null
            // values, while duration, an int, is always written.
            jsonObj.put("rcRoomId", this.rcRoomId);
            jsonObj.put("message", this.message);
            jsonObj.put("duration", this.duration);
        } catch (JSONException e) {
            RLog.e("CallSTerminateMessage", "JSONException, " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }


    }

    public static FacelessDialogNotify obtain() {
        return new FacelessDialogNotify();
    }

    public FacelessDialogNotify() {
    }

    /**
     * Received payloads land here; with null data or a failed UTF-8 decode every field keeps its
     * default: two nulls and 0.
     */
    public FacelessDialogNotify(byte[] data) {
        if (data == null) {
            RLog.e(TAG, "data is null ");
        } else {
            String jsonStr = null;

            try {
                jsonStr = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                RLog.e(TAG, "UnsupportedEncodingException ", e);
            }

            if (jsonStr == null) {
                RLog.e(TAG, "jsonStr is null ");
            } else {
                FacelessDialogNotify message = GsonUtils.fromJson(jsonStr, FacelessDialogNotify.class);
                this.setRcRoomId(message.getRcRoomId());
                this.setMessage(message.getMessage());
                this.setDuration(message.getDuration());
            }
        }
    }

    /**
     * Reads rcRoomId, message, duration in that order, the same order writeToParcel writes them;
     * any mismatch would feed string data into the int slot.
     */
    public FacelessDialogNotify(Parcel in) {
        this.setRcRoomId(ParcelUtils.readFromParcel(in));
        this.setMessage(ParcelUtils.readFromParcel(in));
        this.setDuration(ParcelUtils.readIntFromParcel(in));
    }

    public int getDuration() {
        return duration;
    }

    public String getMessage() {
        return message;
    }

    public String getRcRoomId() {
        return rcRoomId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRcRoomId(String rcRoomId) {
        this.rcRoomId = rcRoomId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.rcRoomId);
        ParcelUtils.writeToParcel(dest, this.message);
        ParcelUtils.writeToParcel(dest, this.duration);
    }

}

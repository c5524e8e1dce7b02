/*
 * Status-flagged IM message holding a room id, a message string and an integer duration, with the
 * same wire layout as FacelessDialogNotify but under a separate tag. Outgoing content is JSON
 * built by encode and returned as UTF-8 bytes. Incoming bytes go through the byte-array
 * constructor, which lets Gson build a temporary instance keyed by field name and copies its three
 * values. writeToParcel and the Parcel constructor carry the fields for in-app transfer and must
 * agree on their order.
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

@MessageTag(value = "MJ:FacelessToast", flag = MessageTag.STATUS)
@SuppressLint("ParcelCreator")
public class FacelessToastNotify extends MessageContent {

    private static final String TAG = "FacelessToastNotify";
    private String rcRoomId;
    private String message;
    /**
     * Zero unless set; JSON without a duration key, or a null payload, leaves it at 0.
     */
    private int duration;

    public static final Creator<FacelessToastNotify> CREATOR = new Creator<FacelessToastNotify>() {
        @Override
        public FacelessToastNotify createFromParcel(Parcel source) {
            return new FacelessToastNotify(source);
        }

        @Override
        public FacelessToastNotify[] newArray(int size) {
            return new FacelessToastNotify[size];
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
        // Keys match the field names exactly, since the byte-array constructor relies on Gson's
        // name-based mapping to read them back.
        try {
            jsonObj.put("rcRoomId", this.rcRoomId);
            jsonObj.put("message", this.message);
            jsonObj.put("duration", this.duration);
        } catch (JSONException e) {
            RLog.e("CallSTerminateMessage", "JSONException, " + e.getMessage());
        }

        try {
            // A JSON failure on a put is logged, and encoding continues with the fields already
            // added.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }


    }

    public static FacelessToastNotify obtain() {
        return new FacelessToastNotify();
    }

    public FacelessToastNotify() {
    }

    /**
     * If data is null or cannot be turned into a string, the object stays empty: null room id and
     * message, and duration 0.
     */
    public FacelessToastNotify(byte[] data) {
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
                FacelessToastNotify message = GsonUtils.fromJson(jsonStr, FacelessToastNotify.class);
                this.setRcRoomId(message.getRcRoomId());
                this.setMessage(message.getMessage());
                this.setDuration(message.getDuration());
            }
        }
    }

    /**
     * Order is rcRoomId, message, duration, matching writeToParcel.
     */
    public FacelessToastNotify(Parcel in) {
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

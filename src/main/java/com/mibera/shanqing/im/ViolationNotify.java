/*
 * Models the "MJ:ViolationDialog" RongCloud STATUS message with a room id, a message text, a
 * duration and a needEndCall int. encode writes those four values as a UTF-8 JSON object, and the
 * byte-array constructor reads the same keys back. writeToParcel and the Parcel constructor copy
 * them between processes. For a value to survive each path, the JSON keys in encode, the field
 * names Gson matches on decode and the Parcel order all have to line up.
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

@MessageTag(value = "MJ:ViolationDialog", flag = MessageTag.STATUS)
@SuppressLint("ParcelCreator")
public class ViolationNotify extends MessageContent {
    private static final String TAG = "ViolationNotify";
    private String rcRoomId;
    private String message;
    private int duration;
    private int needEndCall;

    public static final Creator<ViolationNotify> CREATOR = new Creator() {
        public ViolationNotify createFromParcel(Parcel source) {
            return new ViolationNotify(source);
        }

        public ViolationNotify[] newArray(int size) {
            return new ViolationNotify[size];
        }
    };

    public ViolationNotify() {
    }

    public static ViolationNotify obtain() {
        ViolationNotify model = new ViolationNotify();
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The keys equal the field names so that the Gson decode in the byte-array constructor
            // maps them back. A null rcRoomId or message is left out of the object, while both
            // ints are always written, e.g. {"duration":10,"needEndCall":1}.
            jsonObj.put("rcRoomId", rcRoomId);
            jsonObj.put("message", message);
            jsonObj.put("duration", duration);
            jsonObj.put("needEndCall", needEndCall);
        } catch (JSONException e) {
            RLog.e("CallSTerminateMessage", "JSONException, " + e.getMessage());
        }
        try {
            // Returns the UTF-8 bytes of the JSON text; the null return after the catch is reached
            // only if that encoding were unavailable.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getDuration() {
        return duration;
    }

    public String getMessage() {
        return message;
    }

    public int getNeedEndCall() {
        return needEndCall;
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

    public void setNeedEndCall(int needEndCall) {
        this.needEndCall = needEndCall;
    }

    public void setRcRoomId(String rcRoomId) {
        this.rcRoomId = rcRoomId;
    }

    /**
     * The Parcel constructor reads rcRoomId, message, duration and needEndCall in this same order,
     * two strings and then two ints, so changing one side alone would shift every later value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, rcRoomId);
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, duration);
        ParcelUtils.writeToParcel(dest, needEndCall);
    }

    public ViolationNotify(byte[] data) {
        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }
        // This local named message shadows the field of the same name, so message.getMessage()
        // reads the decoded copy and setMessage stores it in this instance.
        ViolationNotify message = GsonUtils.fromJson(jsonStr, ViolationNotify.class);
        setRcRoomId(message.getRcRoomId());
        setMessage(message.getMessage());
        setDuration(message.getDuration());
        setNeedEndCall(message.getNeedEndCall());

    }

    public ViolationNotify(Parcel in) {
        setRcRoomId(ParcelUtils.readFromParcel(in));
        setMessage(ParcelUtils.readFromParcel(in));
        setDuration(ParcelUtils.readIntFromParcel(in));
        setNeedEndCall(ParcelUtils.readIntFromParcel(in));

    }

    public int describeContents() {
        return 0;
    }

}

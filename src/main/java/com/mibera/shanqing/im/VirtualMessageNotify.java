/*
 * Wraps a single targetId for the "MJ:HangoutFakeCall" RongCloud message, whose NONE flag keeps it
 * out of storage and unread counts. encode serializes targetId to UTF-8 JSON, and the byte-array
 * constructor reads it back through Gson. writeToParcel and the Parcel constructor carry the same
 * string between processes.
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

@MessageTag(value = "MJ:HangoutFakeCall", flag = MessageTag.NONE)
@SuppressLint("ParcelCreator")
public class VirtualMessageNotify extends MessageContent {
    private static final String TAG = "VirtualMessageNotify";
    private String targetId;

    public static final Creator<VirtualMessageNotify> CREATOR = new Creator() {
        public VirtualMessageNotify createFromParcel(Parcel source) {
            return new VirtualMessageNotify(source);
        }

        public VirtualMessageNotify[] newArray(int size) {
            return new VirtualMessageNotify[size];
        }
    };

    public VirtualMessageNotify() {
    }

    public static VirtualMessageNotify obtain() {
        VirtualMessageNotify model = new VirtualMessageNotify();
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The key matches the field name so the byte-array constructor restores it; a null
            // targetId is dropped and the payload becomes {}.
            jsonObj.put("targetId", targetId);
        } catch (JSONException e) {
            RLog.e("CallSTerminateMessage", "JSONException, " + e.getMessage());
        }
        try {
            // UTF-8 is always available on the Java platform, so the bytes are normally returned
            // here and the trailing null return is not reached.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, targetId);
    }

    public VirtualMessageNotify(byte[] data) {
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
        // Decoding {"targetId":"t"} gives targetId "t", and decoding {} leaves it null, which
        // matches what encode produced for a null id.
        VirtualMessageNotify message = GsonUtils.fromJson(jsonStr, VirtualMessageNotify.class);
        setTargetId(message.getTargetId());

    }

    /**
     * Reads the single string written by writeToParcel; both sides must change together if fields
     * are added.
     */
    public VirtualMessageNotify(Parcel in) {
        setTargetId(ParcelUtils.readFromParcel(in));
    }

    public int describeContents() {
        return 0;
    }

}

/*
 * Holds a persisted interaction notice with a text, an image URI and a time, all kept as strings.
 * encode writes them as a UTF-8 JSON object whose keys equal the field names, which is what the
 * byte-array constructor reads back through Gson, so encoding and decoding round-trip. CREATOR,
 * writeToParcel and the Parcel constructor move the same three strings across processes in a fixed
 * order.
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

/**
 * ISPERSISTED tells the Rong client to store this message locally, unlike the STATUS-tagged notice
 * types.
 */
@MessageTag(value = "MJ:FriendCircleNotify", flag = MessageTag.ISPERSISTED)
@SuppressLint("ParcelCreator")
public class InteractiveReceiveMessageNotify extends MessageContent {
    private static final String TAG = "InteractiveMessageNotify";
    private String text;
    private String imgUri;
    private String time;

    public String getImgUri() {
        return imgUri;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public InteractiveReceiveMessageNotify() {
    }

    public static InteractiveReceiveMessageNotify obtain() {
        InteractiveReceiveMessageNotify notify = new InteractiveReceiveMessageNotify();
        return notify;
    }

    @Override
    public byte[] encode() {
        // The keys must match the field names because the byte-array constructor relies on Gson's
        // name-based mapping. A null field is left out of the object, since JSONObject.put with a
        // null value removes the key, and it decodes back to null.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("text", text);
            jsonObj.put("imgUri", imgUri);
            jsonObj.put("time", time);
        } catch (JSONException je) {
            RLog.e("CallSTerminateMessage", "JSONException, " + je.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static final Creator<InteractiveReceiveMessageNotify> CREATOR =
            new Creator<InteractiveReceiveMessageNotify>() {
                @Override
                public InteractiveReceiveMessageNotify createFromParcel(Parcel parcel) {
                    return new InteractiveReceiveMessageNotify(parcel);
                }

                @Override
                public InteractiveReceiveMessageNotify[] newArray(int i) {
                    return new InteractiveReceiveMessageNotify[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order text, imgUri, time must match the reads in the Parcel constructor, because the
        // values are read back by position.
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, imgUri);
        ParcelUtils.writeToParcel(dest, time);
    }

    public InteractiveReceiveMessageNotify(Parcel parcel) {
        text = ParcelUtils.readFromParcel(parcel);
        imgUri = ParcelUtils.readFromParcel(parcel);
        time = ParcelUtils.readFromParcel(parcel);
    }

    /**
     * Null data logs and leaves all three strings null. Otherwise the parsed copy's values replace
     * this instance's fields one by one.
     */
    public InteractiveReceiveMessageNotify(byte[] data) {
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
        InteractiveReceiveMessageNotify valueMessage = GsonUtils.fromJson(jsonStr, InteractiveReceiveMessageNotify.class);
        setImgUri(valueMessage.getImgUri());
        setText(valueMessage.getText());
        setTime(valueMessage.getTime());
    }

    /**
     * Exposes the log tag to callers outside the class.
     */
    public static String getTAG() {
        return TAG;
    }
}

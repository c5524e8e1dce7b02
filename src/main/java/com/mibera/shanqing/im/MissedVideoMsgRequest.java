/*
 * Defines a custom IM message under the tag "MJ:MissedVideoMsg" with the ISCOUNTED flag; it
 * carries a text and a media type. encode() writes both as UTF-8 JSON with the keys "text" and
 * "mediaType", and the byte[] constructor reads them back through Gson. writeToParcel and the
 * Parcel constructor carry the same two fields, in the same order, when the message is passed as a
 * Parcelable. The io.rong library builds instances through these constructors and the CREATOR.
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
 * 未接视频通话 (MissedVideoMsgProvider)
 */
@MessageTag(value = "MJ:MissedVideoMsg", flag = MessageTag.ISCOUNTED)
@SuppressLint("ParcelCreator")
public class MissedVideoMsgRequest extends MessageContent {
    private static final String TAG = "MissedVideoMsgRequest";
    /**
     * Null unless set or decoded.
     */
    private String text;
    /**
     * Passed through as a plain string; nothing here checks its value.
     */
    private String mediaType;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public MissedVideoMsgRequest() {
    }

    public static MissedVideoMsgRequest obtain() {
        return new MissedVideoMsgRequest();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // JSONObject.put with a null value removes the key. A null field is therefore left out
            // of the JSON and decodes back as null.
            jsonObj.put("text", text);
            jsonObj.put("mediaType", mediaType);
        } catch (JSONException je) {
            RLog.e(TAG, "JSONException, " + je.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final Creator<MissedVideoMsgRequest> CREATOR =
            new Creator<MissedVideoMsgRequest>() {
                @Override
                public MissedVideoMsgRequest createFromParcel(Parcel parcel) {
                    return new MissedVideoMsgRequest(parcel);
                }

                @Override
                public MissedVideoMsgRequest[] newArray(int i) {
                    return new MissedVideoMsgRequest[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, text and then mediaType, must match the read order in the Parcel
        // constructor, or the two fields swap.
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, mediaType);
    }

    public MissedVideoMsgRequest(Parcel parcel) {
        text = ParcelUtils.readFromParcel(parcel);
        mediaType = ParcelUtils.readFromParcel(parcel);
    }

    /**
     * If data is null or cannot be turned into text, both fields stay null and only a log line is
     * written.
     */
    public MissedVideoMsgRequest(byte[] data) {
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
        // Gson fills a second instance by matching the JSON keys to the field names text and
        // mediaType, and both values are then copied across. A key that is missing gives null.
        MissedVideoMsgRequest valueMessage = GsonUtils.fromJson(jsonStr, MissedVideoMsgRequest.class);
        setText(valueMessage.getText());
        setMediaType(valueMessage.getMediaType());
    }
}

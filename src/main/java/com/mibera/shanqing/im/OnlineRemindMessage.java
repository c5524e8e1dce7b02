/*
 * Defines a custom IM message under the tag "MJ:OnlineRemindMsg" with the ISPERSISTED flag; it
 * carries a text and the id of the user it concerns. encode() writes both as UTF-8 JSON with the
 * keys "text" and "userId", and the byte[] constructor reads them back through Gson. writeToParcel
 * and the Parcel constructor carry the same two fields, in the same order, when the message is
 * passed as a Parcelable. The io.rong library builds instances through these constructors and the
 * CREATOR.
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
 * 用户上线提醒 (UserOnlineRemindProvider)
 */
@MessageTag(value = "MJ:OnlineRemindMsg", flag = MessageTag.ISPERSISTED)
@SuppressLint("ParcelCreator")
public class OnlineRemindMessage extends MessageContent {
    private static final String TAG = "OnlineRemindMessage";
    private String text;
    /**
     * Null unless set or decoded; nothing here checks its form.
     */
    private String userId;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public OnlineRemindMessage() {
    }

    public static OnlineRemindMessage obtain() {
        return new OnlineRemindMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // JSONObject.put with a null value removes the key. For example, a null userId is left
            // out of the JSON and decodes back as null.
            jsonObj.put("text", text);
            jsonObj.put("userId", userId);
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

    public static final Creator<OnlineRemindMessage> CREATOR =
            new Creator<OnlineRemindMessage>() {
                @Override
                public OnlineRemindMessage createFromParcel(Parcel parcel) {
                    return new OnlineRemindMessage(parcel);
                }

                @Override
                public OnlineRemindMessage[] newArray(int i) {
                    return new OnlineRemindMessage[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, text and then userId, must match the reads in the Parcel constructor,
        // or the two strings swap.
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, userId);
    }

    public OnlineRemindMessage(Parcel parcel) {
        text = ParcelUtils.readFromParcel(parcel);
        userId = ParcelUtils.readFromParcel(parcel);
    }

    /**
     * If data is null or cannot be turned into text, both fields stay null and only a log line is
     * written.
     */
    public OnlineRemindMessage(byte[] data) {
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
        // userId, and both values are then copied across. A key that is missing gives null.
        OnlineRemindMessage valueMessage = GsonUtils.fromJson(jsonStr, OnlineRemindMessage.class);
        setText(valueMessage.getText());
        setUserId(valueMessage.getUserId());
    }
}

/*
 * Persisted IM message carrying a target id and an optional sex code. Sending goes through encode,
 * which writes both fields as JSON and returns the UTF-8 bytes. Receiving goes through the
 * byte-array constructor, which parses the same JSON back with Gson, so the keys written in encode
 * must match the field names. The Parcel constructor and writeToParcel carry the same two fields
 * in the same order for in-app transfer.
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

@MessageTag(value = "MJ:ChatReminderMsg", flag = MessageTag.ISPERSISTED)
@SuppressLint("ParcelCreator")
public class ChatReminderMessage extends MessageContent {

    private static final String TAG = "ChatReminderMessage";
    private String targetId;
    /**
     * Boxed so it can be absent: a JSON payload without a sex key leaves it null rather than zero.
     */
    private Integer sex;

    public static final Creator<ChatReminderMessage> CREATOR = new Creator<ChatReminderMessage>() {
        @Override
        public ChatReminderMessage createFromParcel(Parcel source) {
            return new ChatReminderMessage(source);
        }

        @Override
        public ChatReminderMessage[] newArray(int size) {
            return new ChatReminderMessage[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        // org.json drops a key whose value is null, so an unset targetId or sex is simply missing
        // from the output rather than written as null.
        JSONObject jsonObj = null;
        jsonObj = new JSONObject();
        try {
            jsonObj.put("targetId", this.targetId);
            jsonObj.put("sex", this.sex);
        } catch (JSONException e) {
            RLog.e("CallSTerminateMessage", "JSONException, " + e.getMessage());
        }

        try {
            // If a put fails, the failure is logged and the partly filled object is still encoded.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }


    }

    public static ChatReminderMessage obtain() {
        return new ChatReminderMessage();
    }

    public ChatReminderMessage() {
    }

    /**
     * Null data or an undecodable byte array leave targetId and sex null.
     */
    public ChatReminderMessage(byte[] data) {
        if (data == null) {
            RLog.e("ChatReminderMessage", "data is null ");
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
                ChatReminderMessage message = GsonUtils.fromJson(jsonStr, ChatReminderMessage.class);
                this.setTargetId(message.getTargetId());
                this.setSex(message.getSex());
            }
        }
    }

    /**
     * Order must mirror writeToParcel: targetId first, then sex.
     */
    public ChatReminderMessage(Parcel in) {
        this.setTargetId(ParcelUtils.readFromParcel(in));
        this.setSex(ParcelUtils.readIntFromParcel(in));
    }

    public Integer getSex() {
        return sex;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.targetId);
        ParcelUtils.writeToParcel(dest, this.sex);
    }
}

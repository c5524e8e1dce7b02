/*
 * Persisted IM message whose only content is a text string. encode wraps the text in a one-key
 * JSON object and returns its UTF-8 bytes. The byte-array constructor reverses that with Gson,
 * reading the key back into the field of the same name. The Parcel constructor and writeToParcel
 * move that single string for in-app transfer.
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

@MessageTag(value = "MJ:EmptyLayoutMsg", flag = MessageTag.ISPERSISTED)
@SuppressLint("ParcelCreator")
public class EmptyLayoutNotify extends MessageContent {

    private static final String TAG = "NameAuthenticationNotify";
    /**
     * Named to match the JSON key "text"; Gson fills it by field name, so the two must stay equal.
     */
    private String text;

    public static final Creator<EmptyLayoutNotify> CREATOR = new Creator<EmptyLayoutNotify>() {
        @Override
        public EmptyLayoutNotify createFromParcel(Parcel source) {
            return new EmptyLayoutNotify(source);
        }

        @Override
        public EmptyLayoutNotify[] newArray(int size) {
            return new EmptyLayoutNotify[size];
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
            // A null text is left out of the JSON entirely, since org.json removes keys set to
            // null; decoding such a payload gives null text again.
            jsonObj.put("text", this.text);
        } catch (JSONException e) {
            RLog.e("CallSTerminateMessage", "JSONException, " + e.getMessage());
        }

        try {
            // A failed put is only logged, and the object is encoded anyway, possibly as an empty
            // JSON object.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }


    }

    public static EmptyLayoutNotify obtain() {
        return new EmptyLayoutNotify();
    }

    public EmptyLayoutNotify() {
    }

    /**
     * Null data or an undecodable byte array leave text null.
     */
    public EmptyLayoutNotify(byte[] data) {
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
                EmptyLayoutNotify message = GsonUtils.fromJson(jsonStr, EmptyLayoutNotify.class);
                this.setText(message.getText());
            }
        }
    }

    /**
     * Reads the single string that writeToParcel writes.
     */
    public EmptyLayoutNotify(Parcel in) {
        this.setText(ParcelUtils.readFromParcel(in));
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.text);
    }
}

/*
 * Defines a custom IM message under the tag "MJ:LookedMeUnread" with the STATUS flag; it carries
 * one unread visitor count. encode() writes it as UTF-8 JSON of the form {"count":n}, and the
 * byte[] constructor reads that back through Gson. writeToParcel and the Parcel constructor carry
 * the same field when the message is passed as a Parcelable. The io.rong library builds instances
 * through these constructors and the CREATOR, so they must stay in step with encode().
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
 * 谁看过我: the server tells that new visitors are unread
 */
@MessageTag(value = "MJ:LookedMeUnread", flag = MessageTag.STATUS)
@SuppressLint("ParcelCreator")
public class LookedMeUnreadNotify extends MessageContent {
    private static final String TAG = "LookedMeUnreadNotify";
    /**
     * Stays 0 when the message is built empty, when data is null, or when the JSON has no "count"
     * key.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public LookedMeUnreadNotify() {
    }

    public static LookedMeUnreadNotify obtain() {
        return new LookedMeUnreadNotify();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // The JSON key must match the field name, because the byte[] constructor relies on
            // Gson mapping keys to fields by name.
            jsonObj.put("count", count);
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

    public static final Creator<LookedMeUnreadNotify> CREATOR =
            new Creator<LookedMeUnreadNotify>() {
                @Override
                public LookedMeUnreadNotify createFromParcel(Parcel parcel) {
                    return new LookedMeUnreadNotify(parcel);
                }

                @Override
                public LookedMeUnreadNotify[] newArray(int i) {
                    return new LookedMeUnreadNotify[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value in the parcel; the Parcel constructor reads it back as an int.
        ParcelUtils.writeToParcel(dest, count);
    }

    public LookedMeUnreadNotify(Parcel parcel) {
        count = ParcelUtils.readIntFromParcel(parcel);
    }

    /**
     * If data is null or cannot be turned into text, count keeps its default of 0 and only a log
     * line is written.
     */
    public LookedMeUnreadNotify(byte[] data) {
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
        // Gson fills a second instance from the JSON by field name, and its count is then copied
        // into this one. For example, the bytes of {"count":3} give a count of 3.
        LookedMeUnreadNotify valueMessage = GsonUtils.fromJson(jsonStr, LookedMeUnreadNotify.class);
        setCount(valueMessage.getCount());
    }
}

/*
 * Represents the "MJ:ValentineTips" RongCloud message, which carries one integer level and is
 * flagged ISPERSISTED, meaning it is stored but not counted as unread. The byte-array constructor
 * decodes incoming JSON bytes and copies the level over. writeToParcel and the Parcel constructor
 * move that int, and encode produces no payload.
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

@MessageTag(value = "MJ:ValentineTips", flag = MessageTag.ISPERSISTED)
@SuppressLint("ParcelCreator")
public class ValentinesDayNotify extends MessageContent {
    private static final String TAG = "ValentinesDayNotify";
    private int level;

    public static final Creator<ValentinesDayNotify> CREATOR = new Creator() {
        public ValentinesDayNotify createFromParcel(Parcel source) {
            return new ValentinesDayNotify(source);
        }

        public ValentinesDayNotify[] newArray(int size) {
            return new ValentinesDayNotify[size];
        }
    };

    public ValentinesDayNotify() {
    }

    public static ValentinesDayNotify obtain() {
        ValentinesDayNotify model = new ValentinesDayNotify();
        return model;
    }

    @Override
    public byte[] encode() {
        return null;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads this back with readIntFromParcel, so both sides must keep
        // it an int in the same position.
        ParcelUtils.writeToParcel(dest, level);
    }

    public ValentinesDayNotify(byte[] data) {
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
        // Gson sets level from the "level" key; a missing key leaves the int at its default 0, so
        // {} decodes the same as {"level":0}.
        ValentinesDayNotify message = GsonUtils.fromJson(jsonStr, ValentinesDayNotify.class);
        setLevel(message.getLevel());

    }

    public ValentinesDayNotify(Parcel in) {
        setLevel(ParcelUtils.readIntFromParcel(in));
    }

    public int describeContents() {
        return 0;
    }

}

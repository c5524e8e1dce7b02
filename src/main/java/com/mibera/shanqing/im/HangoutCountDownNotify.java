/*
 * Carries a countdown notice with a display text and a duration, arriving as a Rong IM status
 * message. The byte-array constructor parses a UTF-8 JSON payload through Gson into a temporary
 * instance and copies its two fields. writeToParcel and the Parcel constructor, used by CREATOR,
 * move the same fields across processes and must keep text-then-duration order.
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

@MessageTag(value = "MJ:HangoutCountDown", flag = MessageTag.STATUS)
@SuppressLint("ParcelCreator")
public class HangoutCountDownNotify extends MessageContent {
    private static final String TAG = "HangoutCountDownNotify";
    private String text;
    private int duration;

    public int getDuration() {
        return duration;
    }

    public String getText() {
        return text;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setText(String text) {
        this.text = text;
    }

    public HangoutCountDownNotify() {
    }

    public static HangoutCountDownNotify obtain() {
        HangoutCountDownNotify notify = new HangoutCountDownNotify();
        return notify;
    }

    @Override
    public byte[] encode() {
        return null;
    }


    public static final Creator<HangoutCountDownNotify> CREATOR =
            new Creator<HangoutCountDownNotify>() {
                @Override
                public HangoutCountDownNotify createFromParcel(Parcel parcel) {
                    return new HangoutCountDownNotify(parcel);
                }

                @Override
                public HangoutCountDownNotify[] newArray(int i) {
                    return new HangoutCountDownNotify[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Text goes first and duration second. The Parcel constructor reads them in this same
        // order, since nothing in the parcel labels the values.
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, duration);
    }

    public HangoutCountDownNotify(Parcel parcel) {
        text = ParcelUtils.readFromParcel(parcel);
        duration = ParcelUtils.readIntFromParcel(parcel);
    }

    /**
     * A null payload leaves text null and duration 0 after logging. Otherwise the JSON keys text
     * and duration map onto the fields by name, so a payload {"text":"go","duration":30} yields
     * text "go" and duration 30.
     */
    public HangoutCountDownNotify(byte[] data) {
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
        HangoutCountDownNotify note = GsonUtils.fromJson(jsonStr, HangoutCountDownNotify.class);
        setText(note.getText());
        setDuration(note.getDuration());
    }
}

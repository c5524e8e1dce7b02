/*
 * Carries a single text for an insufficient-balance notice, delivered as a RongCloud IM message.
 * The byte-array constructor parses a UTF-8 JSON payload into that text. The Parcel constructor
 * and writeToParcel pass it between processes, and CREATOR hands each parcel to the Parcel
 * constructor.
 */
package com.mibera.shanqing.im;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

@MessageTag(value = "MJ:RemainNotEnough", flag = 16)
@SuppressLint("ParcelCreator")
public class RemainNotEnoughNotify extends MessageContent {
    private static final String TAG = "RemainNotEnoughNotify";

    private String text;

    public static RemainNotEnoughNotify obtain() {
        return new RemainNotEnoughNotify();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public RemainNotEnoughNotify() {
    }

    @Override
    public byte[] encode() {
        return null;
    }

    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, text);
    }

    /**
     * If data is null or cannot be decoded, the constructor returns early and text stays null, so
     * getText can return null.
     */
    public RemainNotEnoughNotify(byte[] data) {

        String jsonStr = null;
        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }

        // Gson matches the JSON key text to the field, so {"text":"low"} sets text to low on a
        // temporary instance, which is then copied here.
        RemainNotEnoughNotify notify = GsonUtils.fromJson(jsonStr, RemainNotEnoughNotify.class);
        setText(notify.getText());
    }

    public RemainNotEnoughNotify(Parcel in) {

        // Reads back the one string written by writeToParcel.
        text = ParcelUtils.readFromParcel(in);

    }

    public static final Parcelable.Creator<RemainNotEnoughNotify> CREATOR = new Creator<RemainNotEnoughNotify>() {

        @Override
        public RemainNotEnoughNotify createFromParcel(Parcel source) {
            return new RemainNotEnoughNotify(source);
        }

        @Override
        public RemainNotEnoughNotify[] newArray(int size) {
            return new RemainNotEnoughNotify[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries a diamond reward granted on registration: a display text and a diamond count, delivered
 * as a RongCloud IM message. The byte-array constructor parses a UTF-8 JSON payload into both
 * fields. The Parcel constructor and writeToParcel move them between processes in a fixed order,
 * and CREATOR routes each parcel to the Parcel constructor.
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

/**
 * 注册送钻石
 */
@MessageTag(value = "MJ:RegisterRewardDiamond", flag = 16)
@SuppressLint("ParcelCreator")
public class RegisterRewardDiamondNotify extends MessageContent {
    private static final String TAG = "RegisterRewardDiamondNotify";

    private String notifyContent;
    private int diamondCount;

    public static RegisterRewardDiamondNotify obtain() {
        return new RegisterRewardDiamondNotify();
    }


    public RegisterRewardDiamondNotify() {
    }

    @Override
    public byte[] encode() {
        return null;
    }

    public int getDiamondCount() {
        return diamondCount;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public void setDiamondCount(int diamondCount) {
        this.diamondCount = diamondCount;
    }

    /**
     * The parameter is named text, but the JSON payload and the getter use the field name
     * notifyContent.
     */
    public void setNotifyContent(String text) {
        this.notifyContent = text;
    }

    /**
     * Writes notifyContent before diamondCount; the Parcel constructor reads back in this order.
     */
    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, notifyContent);
        ParcelUtils.writeToParcel(dest, diamondCount);
    }

    /**
     * When data is null or decoding fails, the constructor returns early with notifyContent null
     * and diamondCount 0.
     */
    public RegisterRewardDiamondNotify(byte[] data) {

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
        // Gson matches JSON keys to field names, so {"notifyContent":"hi","diamondCount":50} sets
        // the text to hi and the count to 50 on a temporary instance, and both are copied here.
        RegisterRewardDiamondNotify notify = GsonUtils.fromJson(jsonStr, RegisterRewardDiamondNotify.class);
        setNotifyContent(notify.getNotifyContent());
        setDiamondCount(notify.getDiamondCount());
    }

    public RegisterRewardDiamondNotify(Parcel in) {

        // Order must match writeToParcel: string first, then int.
        notifyContent = ParcelUtils.readFromParcel(in);
        diamondCount = ParcelUtils.readIntFromParcel(in);
    }

    public static final Parcelable.Creator<RegisterRewardDiamondNotify> CREATOR = new Creator<RegisterRewardDiamondNotify>() {

        @Override
        public RegisterRewardDiamondNotify createFromParcel(Parcel source) {
            return new RegisterRewardDiamondNotify(source);
        }

        @Override
        public RegisterRewardDiamondNotify[] newArray(int size) {
            return new RegisterRewardDiamondNotify[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries a chat card granted on registration, held as one CouponCardEntity received through
 * RongCloud IM. The byte-array constructor decodes a UTF-8 JSON payload into that card. The Parcel
 * constructor and writeToParcel carry the card between processes, and CREATOR passes each parcel
 * to the Parcel constructor.
 */
package com.mibera.shanqing.im;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;
import com.pridedex.interfaces.entities.CouponCardEntity;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

/**
 * 注册送聊天卡
 */
@MessageTag(value = "MJ:RegisterRewardFreeMsgCard", flag = 16)
@SuppressLint("ParcelCreator")
public class RegisterRewardFreeMsgCardNotify extends MessageContent {
    private static final String TAG = "RegisterRewardFreeMsgCardNotify";

    private CouponCardEntity ucard;

    public static RegisterRewardFreeMsgCardNotify obtain() {
        return new RegisterRewardFreeMsgCardNotify();
    }

    public CouponCardEntity getUcard() {
        return ucard;
    }

    public void setUcard(CouponCardEntity ucard) {
        this.ucard = ucard;
    }

    public RegisterRewardFreeMsgCardNotify() {
    }

    @Override
    public byte[] encode() {
        return null;
    }

    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, ucard);
    }

    /**
     * With null data or an undecodable body the constructor returns early and ucard stays null, so
     * callers of getUcard must handle null.
     */
    public RegisterRewardFreeMsgCardNotify(byte[] data) {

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

        // Gson fills a temporary instance from the JSON key ucard, which matches the field name,
        // and its card is copied onto this object.
        RegisterRewardFreeMsgCardNotify notify = GsonUtils.fromJson(jsonStr, RegisterRewardFreeMsgCardNotify.class);
        setUcard(notify.getUcard());
    }

    public RegisterRewardFreeMsgCardNotify(Parcel in) {

        // Passing the card class lets ParcelUtils rebuild the type that writeToParcel stored; it
        // is the only value in the parcel.
        ucard = ParcelUtils.readFromParcel(in, CouponCardEntity.class);

    }

    public static final Parcelable.Creator<RegisterRewardFreeMsgCardNotify> CREATOR = new Creator<RegisterRewardFreeMsgCardNotify>() {

        @Override
        public RegisterRewardFreeMsgCardNotify createFromParcel(Parcel source) {
            return new RegisterRewardFreeMsgCardNotify(source);
        }

        @Override
        public RegisterRewardFreeMsgCardNotify[] newArray(int size) {
            return new RegisterRewardFreeMsgCardNotify[size];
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

/*
 * Carries a video card granted on registration, held as one CouponCardEntity delivered as a
 * RongCloud IM message. The byte-array constructor turns a UTF-8 JSON payload into the card. The
 * Parcel constructor and writeToParcel move the card across processes, and CREATOR sends each
 * parcel to the Parcel constructor.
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
 * 注册送视频卡
 */
@MessageTag(value = "MJ:RegisterRewardFreeVideoCard", flag = 16)
@SuppressLint("ParcelCreator")
public class RegisterRewardFreeVideoCardNotify extends MessageContent {
    private static final String TAG = "RegisterRewardFreeVideoCardNotify";

    private CouponCardEntity ucard;

    public static RegisterRewardFreeVideoCardNotify obtain() {
        return new RegisterRewardFreeVideoCardNotify();
    }

    public CouponCardEntity getUcard() {
        return ucard;
    }

    public void setUcard(CouponCardEntity ucard) {
        this.ucard = ucard;
    }

    public RegisterRewardFreeVideoCardNotify() {
    }

    @Override
    public byte[] encode() {
        return null;
    }

    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, ucard);
    }

    /**
     * Null data or a failed decode ends the constructor early and leaves ucard null, so getUcard
     * may return null.
     */
    public RegisterRewardFreeVideoCardNotify(byte[] data) {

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

        // Gson maps the JSON key ucard onto a temporary instance by field name; only that card is
        // copied onto this object.
        RegisterRewardFreeVideoCardNotify notify = GsonUtils.fromJson(jsonStr, RegisterRewardFreeVideoCardNotify.class);
        setUcard(notify.getUcard());
    }

    public RegisterRewardFreeVideoCardNotify(Parcel in) {

        // The class argument tells ParcelUtils which type to rebuild; this single value is all
        // that writeToParcel put in the parcel.
        ucard = ParcelUtils.readFromParcel(in, CouponCardEntity.class);

    }

    public static final Parcelable.Creator<RegisterRewardFreeVideoCardNotify> CREATOR = new Creator<RegisterRewardFreeVideoCardNotify>() {

        @Override
        public RegisterRewardFreeVideoCardNotify createFromParcel(Parcel source) {
            return new RegisterRewardFreeVideoCardNotify(source);
        }

        @Override
        public RegisterRewardFreeVideoCardNotify[] newArray(int size) {
            return new RegisterRewardFreeVideoCardNotify[size];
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

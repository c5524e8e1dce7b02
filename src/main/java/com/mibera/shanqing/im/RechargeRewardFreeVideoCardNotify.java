/*
 * Carries a video card granted as a recharge reward, held as one CouponCardEntity delivered as a
 * RongCloud IM message. The byte-array constructor turns a UTF-8 JSON payload into the card. The
 * Parcel constructor and writeToParcel pass the card across processes, and CREATOR sends each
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
 * 充值赠送视频卡
 */
@MessageTag(value = "MJ:RechargeRewardFreeVideoCard", flag = 16)
@SuppressLint("ParcelCreator")
public class RechargeRewardFreeVideoCardNotify extends MessageContent {
    private static final String TAG = "RechargeRewardFreeVideoCardNotify";

    private CouponCardEntity ucard;

    public static RechargeRewardFreeVideoCardNotify obtain() {
        return new RechargeRewardFreeVideoCardNotify();
    }

    public CouponCardEntity getUcard() {
        return ucard;
    }

    public void setUcard(CouponCardEntity ucard) {
        this.ucard = ucard;
    }

    public RechargeRewardFreeVideoCardNotify() {
    }

    @Override
    public byte[] encode() {
        return null;
    }

    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, ucard);
    }

    /**
     * Null data or a failed decode ends the constructor early, leaving ucard null, so getUcard may
     * return null.
     */
    public RechargeRewardFreeVideoCardNotify(byte[] data) {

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
        RechargeRewardFreeVideoCardNotify notify = GsonUtils.fromJson(jsonStr, RechargeRewardFreeVideoCardNotify.class);
        setUcard(notify.getUcard());
    }

    public RechargeRewardFreeVideoCardNotify(Parcel in) {

        // The class argument tells ParcelUtils which type to rebuild; the parcel holds just this
        // one value, written by writeToParcel.
        ucard = ParcelUtils.readFromParcel(in, CouponCardEntity.class);

    }

    public static final Parcelable.Creator<RechargeRewardFreeVideoCardNotify> CREATOR = new Creator<RechargeRewardFreeVideoCardNotify>() {

        @Override
        public RechargeRewardFreeVideoCardNotify createFromParcel(Parcel source) {
            return new RechargeRewardFreeVideoCardNotify(source);
        }

        @Override
        public RechargeRewardFreeVideoCardNotify[] newArray(int size) {
            return new RechargeRewardFreeVideoCardNotify[size];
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

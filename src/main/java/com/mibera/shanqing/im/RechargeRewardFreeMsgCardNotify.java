/*
 * Carries a chat card granted as a recharge reward, held as one CouponCardEntity received through
 * RongCloud IM. The byte-array constructor decodes a UTF-8 JSON payload into that card. The Parcel
 * constructor and writeToParcel carry the card between processes, and CREATOR hands each parcel to
 * the Parcel constructor.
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
 * 充值赠送聊天卡
 */
@MessageTag(value = "MJ:RechargeRewardFreeMsgCard", flag = 16)
@SuppressLint("ParcelCreator")
public class RechargeRewardFreeMsgCardNotify extends MessageContent {
    private static final String TAG = "RechargeRewardFreeMsgCardNotify";

    private CouponCardEntity ucard;

    public static RechargeRewardFreeMsgCardNotify obtain() {
        return new RechargeRewardFreeMsgCardNotify();
    }

    public CouponCardEntity getUcard() {
        return ucard;
    }

    public void setUcard(CouponCardEntity ucard) {
        this.ucard = ucard;
    }

    public RechargeRewardFreeMsgCardNotify() {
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
    public RechargeRewardFreeMsgCardNotify(byte[] data) {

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

        // Gson reads the card from the JSON key ucard, named after the field, into a temporary
        // instance whose card is then copied here.
        RechargeRewardFreeMsgCardNotify notify = GsonUtils.fromJson(jsonStr, RechargeRewardFreeMsgCardNotify.class);
        setUcard(notify.getUcard());
    }

    public RechargeRewardFreeMsgCardNotify(Parcel in) {

        // Passing the card class lets ParcelUtils rebuild the type that writeToParcel stored; it
        // is the parcel's only value.
        ucard = ParcelUtils.readFromParcel(in, CouponCardEntity.class);

    }

    public static final Parcelable.Creator<RechargeRewardFreeMsgCardNotify> CREATOR = new Creator<RechargeRewardFreeMsgCardNotify>() {

        @Override
        public RechargeRewardFreeMsgCardNotify createFromParcel(Parcel source) {
            return new RechargeRewardFreeMsgCardNotify(source);
        }

        @Override
        public RechargeRewardFreeMsgCardNotify[] newArray(int size) {
            return new RechargeRewardFreeMsgCardNotify[size];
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

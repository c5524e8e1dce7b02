/*
 * Carries a recharge result pushed as a RongCloud IM message: an order id, a success flag kept as
 * a string, and an integer amount. The byte-array constructor parses an incoming UTF-8 JSON
 * payload. The Parcel constructor and writeToParcel move the same three fields between processes,
 * and CREATOR routes each parcel back to that constructor. obtain and the setters build an empty
 * instance to fill by hand.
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
 * 充值结果通知消息
 */
@MessageTag(value = "MJ:RechargeMsg", flag = 16)
@SuppressLint("ParcelCreator")
public class RechargeNotify extends MessageContent {
    private static final String TAG = "RechargeNotify";

    private String orderId;
    private String isSuccess;
    private int amount;

    public static RechargeNotify obtain() {
        return new RechargeNotify();
    }

    public int getAmount() {
        return amount;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public RechargeNotify() {
    }

    @Override
    public byte[] encode() {
        return null;
    }

    /**
     * Writes orderId, isSuccess and amount in that order, which the Parcel constructor relies on.
     */
    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, orderId);
        ParcelUtils.writeToParcel(dest, isSuccess);
        ParcelUtils.writeToParcel(dest, amount);
    }

    /**
     * Returns early when data is null or cannot be decoded, so the strings stay null and amount
     * stays 0.
     */
    public RechargeNotify(byte[] data) {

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
        // Gson fills a temporary instance by matching JSON keys to field names, so
        // {"orderId":"A1","isSuccess":"1","amount":30} gives orderId A1, isSuccess "1" and amount
        // 30, which are copied onto this object.
        RechargeNotify notify = GsonUtils.fromJson(jsonStr, RechargeNotify.class);
        setOrderId(notify.getOrderId());
        setIsSuccess(notify.getIsSuccess());
        setAmount(notify.getAmount());
    }

    public RechargeNotify(Parcel in) {

        // Reads must keep the write order; swapping any two would load values into the wrong
        // fields.
        orderId = ParcelUtils.readFromParcel(in);
        isSuccess = ParcelUtils.readFromParcel(in);
        amount = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * Android rebuilds parcelled instances through this field; newArray only allocates empty
     * slots.
     */
    public static final Parcelable.Creator<RechargeNotify> CREATOR = new Creator<RechargeNotify>() {

        public RechargeNotify createFromParcel(Parcel source) {
            return new RechargeNotify(source);
        }

        public RechargeNotify[] newArray(int size) {
            return new RechargeNotify[size];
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

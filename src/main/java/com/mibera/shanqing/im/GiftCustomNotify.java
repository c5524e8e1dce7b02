/*
 * Carries a gift notification: total earnings, actual spend, display duration, text, the sending
 * and receiving users, and the gift itself. Incoming bytes are read as UTF-8 JSON by the
 * byte-array constructor through Gson. CREATOR, writeToParcel and the Parcel constructor move the
 * same seven fields across processes. The parcel write and read orders must stay identical,
 * because the values carry no names and are read back by position.
 */
package com.mibera.shanqing.im;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.blankj.utilcode.util.GsonUtils;
import com.pridedex.interfaces.entities.GiftCustomEntity;
import com.pridedex.interfaces.entities.GiftUserEntity;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

/**
 * The tag value is the type name the Rong client matches against incoming messages, and STATUS
 * marks this as a status message rather than a stored one.
 */
@MessageTag(value = "MJ:GiftMsgNotify", flag = MessageTag.STATUS)
@SuppressLint("ParcelCreator")
public class GiftCustomNotify extends MessageContent {
    private static final String TAG = "GiftCustomNotify";
    private int total; // 总收益金额
    private int cost; // 实际消费金额
    private String text;
    private int duration; //展现时间
    private GiftUserEntity sender;
    private GiftUserEntity receiver;
    private GiftCustomEntity gift;

    public int getCost() {
        return cost;
    }

    public int getDuration() {
        return duration;
    }

    public GiftCustomEntity getGift() {
        return gift;
    }

    public GiftUserEntity getReceiver() {
        return receiver;
    }

    public GiftUserEntity getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public int getTotal() {
        return total;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGift(GiftCustomEntity gift) {
        this.gift = gift;
    }

    public void setReceiver(GiftUserEntity receiver) {
        this.receiver = receiver;
    }

    public void setSender(GiftUserEntity sender) {
        this.sender = sender;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public GiftCustomNotify() {
    }

    public static GiftCustomNotify obtain() {
        GiftCustomNotify notify = new GiftCustomNotify();
        return notify;
    }

    @Override
    public byte[] encode() {
        return null;
    }


    /**
     * Rebuilds instances by delegating to the Parcel constructor, so it depends on the same field
     * order that writeToParcel uses.
     */
    public static final Creator<GiftCustomNotify> CREATOR =
            new Creator<GiftCustomNotify>() {
                @Override
                public GiftCustomNotify createFromParcel(Parcel parcel) {
                    return new GiftCustomNotify(parcel);
                }

                @Override
                public GiftCustomNotify[] newArray(int i) {
                    return new GiftCustomNotify[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, total);
        ParcelUtils.writeToParcel(dest, cost);
        ParcelUtils.writeToParcel(dest, duration);
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, sender);
        ParcelUtils.writeToParcel(dest, receiver);
        ParcelUtils.writeToParcel(dest, gift);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: total, cost, duration, text, sender,
     * receiver, gift. Swapping two reads would, for example, put the cost value into total.
     */
    public GiftCustomNotify(Parcel parcel) {
        total = ParcelUtils.readIntFromParcel(parcel);
        cost = ParcelUtils.readIntFromParcel(parcel);
        duration = ParcelUtils.readIntFromParcel(parcel);
        text = ParcelUtils.readFromParcel(parcel);
        sender = ParcelUtils.readFromParcel(parcel, GiftUserEntity.class);
        receiver = ParcelUtils.readFromParcel(parcel, GiftUserEntity.class);
        gift = ParcelUtils.readFromParcel(parcel, GiftCustomEntity.class);
    }

    /**
     * Parses a JSON payload whose keys match the field names. Gson fills a temporary instance, and
     * each value is then copied into this one. When data is null the constructor logs and leaves
     * the ints at 0 and the references null.
     */
    public GiftCustomNotify(byte[] data) {
        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            // Decodes with UTF-8 so non-ASCII text survives. If the charset were rejected, jsonStr
            // stays null and the check below returns early.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }
        GiftCustomNotify giftNotify = GsonUtils.fromJson(jsonStr, GiftCustomNotify.class);
        setTotal(giftNotify.getTotal());
        setCost(giftNotify.getCost());
        setText(giftNotify.getText());
        setDuration(giftNotify.getDuration());
        setSender(giftNotify.getSender());
        setReceiver(giftNotify.getReceiver());
        setGift(giftNotify.getGift());
    }
}

/*
 * Carries a status-flagged IM notification with a room id, a status code and a type code. Incoming
 * payloads arrive as UTF-8 JSON bytes, which the byte-array constructor parses through Gson into a
 * throwaway instance and then copies field by field. Within the app the message travels as a
 * Parcel, and CREATOR reads it back through the Parcel constructor. That constructor and
 * writeToParcel must keep the same field order.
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

@MessageTag(value = "MJ:CallAuditBlackScreen", flag = MessageTag.STATUS)
@SuppressLint("ParcelCreator")
public class BlackScreenNotify extends MessageContent {
    private static final String TAG = "BlackScreenNotify";
    /**
     * Field names double as JSON keys, because Gson maps incoming keys onto them by name; renaming
     * one leaves it unset on decode without any error.
     */
    private String rcRoomId;
    private int bsStatus;
    private int bsType;

    public static final Creator<BlackScreenNotify> CREATOR = new Creator<BlackScreenNotify>() {
        @Override
        public BlackScreenNotify createFromParcel(Parcel source) {
            return new BlackScreenNotify(source);
        }

        @Override
        public BlackScreenNotify[] newArray(int size) {
            return new BlackScreenNotify[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    // Only received, never sent, so there is nothing to encode
    @Override
    public byte[] encode() {
        return null;
    }

    public static BlackScreenNotify obtain() {
        return new BlackScreenNotify();
    }

    public BlackScreenNotify() {
    }

    /**
     * A null array, or bytes that fail to become a string, leave all three fields at their
     * defaults: a null room id and zero status and type.
     */
    public BlackScreenNotify(byte[] data) {
        if (data == null) {
            RLog.e("BlackScreenNotify", "data is null ");
        } else {
            String jsonStr = null;

            try {
                jsonStr = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                RLog.e("BlackScreenNotify", "UnsupportedEncodingException ", e);
            }

            if (jsonStr == null) {
                RLog.e("BlackScreenNotify", "jsonStr is null ");
            } else {
                BlackScreenNotify message = GsonUtils.fromJson(jsonStr, BlackScreenNotify.class);
                this.setRcRoomId(message.getRcRoomId());
                this.setBsStatus(message.getBsStatus());
                this.setBsType(message.getBsType());
            }
        }
    }

    /**
     * Reads in the order rcRoomId, bsStatus, bsType, mirroring writeToParcel; reordering either
     * side shifts values into the wrong fields.
     */
    public BlackScreenNotify(Parcel in) {
        this.setRcRoomId(ParcelUtils.readFromParcel(in));
        this.setBsStatus(ParcelUtils.readIntFromParcel(in));
        this.setBsType(ParcelUtils.readIntFromParcel(in));
    }

    public int getBsStatus() {
        return bsStatus;
    }

    public int getBsType() {
        return bsType;
    }

    public String getRcRoomId() {
        return rcRoomId;
    }


    public void setBsStatus(int bsStatus) {
        this.bsStatus = bsStatus;
    }

    public void setBsType(int bsType) {
        this.bsType = bsType;
    }

    public void setRcRoomId(String rcRoomId) {
        this.rcRoomId = rcRoomId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.rcRoomId);
        ParcelUtils.writeToParcel(dest, this.bsStatus);
        ParcelUtils.writeToParcel(dest, this.bsType);
    }

}

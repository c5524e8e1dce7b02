/*
 * Carries femaleId, rcRoom and countDown for the "MJ:VideoEvaluate" RongCloud message, a STATUS
 * message that the SDK does not store or count as unread. The byte-array constructor turns
 * received UTF-8 JSON into these three fields. writeToParcel and the Parcel constructor pass them
 * between processes in a fixed order. encode returns no bytes, so values come from received data,
 * a Parcel or the setters.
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

@MessageTag(value = "MJ:VideoEvaluate", flag = MessageTag.STATUS)
@SuppressLint("ParcelCreator")
public class VideoEvaluateNotify extends MessageContent {
    private static final String TAG = "VideoEvaluateNotify";
    private String femaleId;
    private String rcRoom;
    private int countDown;

    public static final Creator<VideoEvaluateNotify> CREATOR = new Creator() {
        public VideoEvaluateNotify createFromParcel(Parcel source) {
            return new VideoEvaluateNotify(source);
        }

        public VideoEvaluateNotify[] newArray(int size) {
            return new VideoEvaluateNotify[size];
        }
    };

    public VideoEvaluateNotify() {
    }

    public static VideoEvaluateNotify obtain() {
        VideoEvaluateNotify model = new VideoEvaluateNotify();
        return model;
    }

    @Override
    public byte[] encode() {
        return null;
    }

    public int getCountDown() {
        return countDown;
    }

    public String getFemaleId() {
        return femaleId;
    }

    public String getRcRoom() {
        return rcRoom;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setFemaleId(String femaleId) {
        this.femaleId = femaleId;
    }

    public void setRcRoom(String rcRoom) {
        this.rcRoom = rcRoom;
    }

    /**
     * The order is femaleId, rcRoom, countDown. The Parcel constructor reads two strings and then
     * an int in exactly this sequence, and reordering either side would put values into the wrong
     * fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, femaleId);
        ParcelUtils.writeToParcel(dest, rcRoom);
        ParcelUtils.writeToParcel(dest, countDown);
    }

    public VideoEvaluateNotify(byte[] data) {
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
        // JSON keys must match the field names exactly, e.g.
        // {"femaleId":"a","rcRoom":"r","countDown":30} sets all three; omitted strings stay null
        // and an omitted countDown stays 0.
        VideoEvaluateNotify message = GsonUtils.fromJson(jsonStr, VideoEvaluateNotify.class);
        setFemaleId(message.getFemaleId());
        setRcRoom(message.getRcRoom());
        setCountDown(message.getCountDown());

    }

    public VideoEvaluateNotify(Parcel in) {
        setFemaleId(ParcelUtils.readFromParcel(in));
        setRcRoom(ParcelUtils.readFromParcel(in));
        setCountDown(ParcelUtils.readIntFromParcel(in));
    }

    public int describeContents() {
        return 0;
    }

}

/*
 * Holds a description string for the "MJ:TaskRewardDiamond" RongCloud message, flagged STATUS so
 * the SDK neither stores it nor counts it as unread. Its content arrives as UTF-8 JSON through the
 * byte-array constructor. writeToParcel and the Parcel constructor carry the one field across
 * processes, and encode returns no bytes.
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

@MessageTag(value = "MJ:TaskRewardDiamond", flag = MessageTag.STATUS)
@SuppressLint("ParcelCreator")
public class TaskRedBagNotify extends MessageContent {
    private static final String TAG = "TaskRedBagNotify";
    private String description;

    public static final Creator<TaskRedBagNotify> CREATOR = new Creator() {
        public TaskRedBagNotify createFromParcel(Parcel source) {
            return new TaskRedBagNotify(source);
        }

        public TaskRedBagNotify[] newArray(int size) {
            return new TaskRedBagNotify[size];
        }
    };

    public TaskRedBagNotify() {
    }

    public static TaskRedBagNotify obtain() {
        TaskRedBagNotify model = new TaskRedBagNotify();
        return model;
    }

    @Override
    public byte[] encode() {
        return null;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Writes only description; the Parcel constructor reads that one value back, so adding a field
     * means extending both in the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, description);
    }

    public TaskRedBagNotify(byte[] data) {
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
        // Gson decodes into a separate instance whose description comes from the JSON key of that
        // name, e.g. {"description":"x"}; other keys are ignored and a missing key yields null.
        TaskRedBagNotify message = GsonUtils.fromJson(jsonStr, TaskRedBagNotify.class);
        setDescription(message.getDescription());

    }

    public TaskRedBagNotify(Parcel in) {
        setDescription(ParcelUtils.readFromParcel(in));
    }

    public int describeContents() {
        return 0;
    }

}

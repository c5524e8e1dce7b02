// Stand-in for RongCloud's io.rong.message.RecallNotificationMessage (RongCloud SDK, which no registry serves): what a
// recalled message becomes in the in-memory IM.
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps only these four fields. The SDK's class also records whether an admin made the recall and
 * whether the recalled message was deleted.
 */
@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    private String operatorId;
    private long recallTime;
    private String originalObjectName;
    private String recallContent;

    public static final Creator<RecallNotificationMessage> CREATOR = new Creator<RecallNotificationMessage>() {
        @Override
        public RecallNotificationMessage createFromParcel(Parcel source) { return new RecallNotificationMessage(source); }

        @Override
        public RecallNotificationMessage[] newArray(int size) { return new RecallNotificationMessage[size]; }
    };

    public RecallNotificationMessage(String operatorId, long recallTime, String originalObjectName) {
        this.operatorId = operatorId;
        this.recallTime = recallTime;
        this.originalObjectName = originalObjectName;
    }

    public RecallNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            operatorId = json.optString("operatorId");
            recallTime = json.optLong("recallTime");
            originalObjectName = json.optString("originalObjectName");
            recallContent = json.optString("recallContent");
        } catch (JSONException e) {
            io.rong.common.RLog.e("RecallNotificationMessage", "JSONException " + e.getMessage());
        }
    }

    public RecallNotificationMessage(Parcel in) {
        operatorId = ParcelUtils.readFromParcel(in);
        recallTime = ParcelUtils.readLongFromParcel(in);
        originalObjectName = ParcelUtils.readFromParcel(in);
        recallContent = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("operatorId", operatorId);
            json.put("recallTime", recallTime);
            json.put("originalObjectName", originalObjectName);
            json.put("recallContent", recallContent);
        } catch (JSONException e) {
            io.rong.common.RLog.e("RecallNotificationMessage", "JSONException " + e.getMessage());
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getOperatorId() { return operatorId; }
    public long getRecallTime() { return recallTime; }
    public String getOriginalObjectName() { return originalObjectName; }
    public String getRecallContent() { return recallContent; }
    public void setRecallContent(String recallContent) { this.recallContent = recallContent; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, operatorId);
        ParcelUtils.writeToParcel(dest, recallTime);
        ParcelUtils.writeToParcel(dest, originalObjectName);
        ParcelUtils.writeToParcel(dest, recallContent);
    }
}

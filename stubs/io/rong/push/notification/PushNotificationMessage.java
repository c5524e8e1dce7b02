// Stand-in for RongCloud's io.rong.push.notification.PushNotificationMessage (RongCloud SDK, which no registry
// serves): a push notification's content.
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

/**
 * Holds and parcels only these six strings; the SDK's class also carries other fields, such as the
 * conversation type and push title, that this stub lacks.
 */
public class PushNotificationMessage implements Parcelable {
    private String targetId;
    private String senderId;
    private String senderName;
    private String objectName;
    private String pushContent;
    private String pushData;

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            PushNotificationMessage m = new PushNotificationMessage();
            m.targetId = ParcelUtils.readFromParcel(in);
            m.senderId = ParcelUtils.readFromParcel(in);
            m.senderName = ParcelUtils.readFromParcel(in);
            m.objectName = ParcelUtils.readFromParcel(in);
            m.pushContent = ParcelUtils.readFromParcel(in);
            m.pushData = ParcelUtils.readFromParcel(in);
            return m;
        }

        @Override
        public PushNotificationMessage[] newArray(int size) { return new PushNotificationMessage[size]; }
    };

    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public String getSenderId() { return senderId; }
    public void setSenderId(String senderId) { this.senderId = senderId; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public String getPushContent() { return pushContent; }
    public void setPushContent(String pushContent) { this.pushContent = pushContent; }
    public String getPushData() { return pushData; }
    public void setPushData(String pushData) { this.pushData = pushData; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, targetId);
        ParcelUtils.writeToParcel(dest, senderId);
        ParcelUtils.writeToParcel(dest, senderName);
        ParcelUtils.writeToParcel(dest, objectName);
        ParcelUtils.writeToParcel(dest, pushContent);
        ParcelUtils.writeToParcel(dest, pushData);
    }
}

/*
 * Carries a target user id and a NotifyUserEntity for the "MJ:WeakRelationshipReminder" RongCloud
 * STATUS message. The byte-array constructor decodes received UTF-8 JSON, with Gson building the
 * nested user object from its JSON sub-object. writeToParcel and the Parcel constructor move both
 * values in a fixed order. encode returns no bytes, and static getters expose CREATOR and TAG.
 */
package com.mibera.shanqing.im;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;
import com.pridedex.interfaces.entities.NotifyUserEntity;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

@io.rong.imlib.MessageTag(value = "MJ:WeakRelationshipReminder", flag = io.rong.imlib.MessageTag.STATUS)
@SuppressLint("ParcelCreator")
public class WeakRelationshipReminder extends MessageContent {
    private final static String TAG = "WeakRelationshipReminder";

    private String targetUserId;
    private NotifyUserEntity user;

    public static final Creator<WeakRelationshipReminder> CREATOR = new Creator() {
        public WeakRelationshipReminder createFromParcel(Parcel source) {
            return new WeakRelationshipReminder(source);
        }

        public WeakRelationshipReminder[] newArray(int size) {
            return new WeakRelationshipReminder[size];
        }
    };

    public WeakRelationshipReminder() {
    }

    public static Parcelable.Creator<WeakRelationshipReminder> getCREATOR() {
        return CREATOR;
    }

    public static WeakRelationshipReminder obtain() {
        WeakRelationshipReminder model = new WeakRelationshipReminder();
        return model;
    }

    @Override
    public byte[] encode() {
        return null;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public NotifyUserEntity getUser() {
        return user;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setUser(NotifyUserEntity user) {
        this.user = user;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, targetUserId);
        // The Parcel constructor reads targetUserId first and then the user by class, so these two
        // writes must keep this order.
        ParcelUtils.writeToParcel(dest, user);
    }

    public WeakRelationshipReminder(byte[] data) {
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
        // Gson builds the NotifyUserEntity from the "user" key, e.g.
        // {"targetUserId":"u1","user":{...}}; if that key is missing, user stays null and getUser
        // returns null.
        WeakRelationshipReminder message = GsonUtils.fromJson(jsonStr, WeakRelationshipReminder.class);
        setTargetUserId(message.getTargetUserId());
        setUser(message.getUser());

    }

    public WeakRelationshipReminder(Parcel in) {
        setTargetUserId(ParcelUtils.readFromParcel(in));
        // The class argument names the type that is read back for the second value, after the
        // string read just above.
        setUser(ParcelUtils.readFromParcel(in, NotifyUserEntity.class));
    }

    public static String getTAG() {
        return TAG;
    }

    public int describeContents() {
        return 0;
    }
}

/*
 * Carries a random video call offer to this user as IM message content: the caller's userId,
 * nickname, avatar, a text line and an int type. The IM library moves the message in two forms, so
 * the class keeps two matching encodings. encode() and the byte[] constructor turn it into and out
 * of UTF-8 JSON whose keys equal the field names. writeToParcel() and the Parcel constructor,
 * reached through CREATOR, pass it across processes. Each pair must name or order the five fields
 * alike, or a field comes back empty or shifted.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 随机视频来电: a random video call is offered to this user
 */
@MessageTag(value = "MJ:RandomCallVideoReceive", flag = MessageTag.STATUS)
@SuppressLint("ParcelCreator")
public class RandomCallVideoReceiveMessage extends MessageContent {
    private static final String TAG = "RandomCallVideoReceiveMessage";
    private String userId;
    private String nickname;
    private String avatar;
    private String text;
    /**
     * A plain int, so a message that never set it, or whose JSON lacks the key, reads as 0.
     */
    private int type;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RandomCallVideoReceiveMessage() {
    }

    /**
     * Returns a new instance with every string null and type 0; the setters fill it before
     * sending.
     */
    public static RandomCallVideoReceiveMessage obtain() {
        return new RandomCallVideoReceiveMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // JSONObject.put with a null value leaves the key out. For example, userId "42",
            // nickname "Ann", type 1 and a null avatar and text encode to an object with just
            // those three keys, and decoding leaves the other two null.
            jsonObj.put("userId", userId);
            jsonObj.put("nickname", nickname);
            jsonObj.put("avatar", avatar);
            jsonObj.put("text", text);
            jsonObj.put("type", type);
        } catch (JSONException je) {
            RLog.e(TAG, "JSONException, " + je.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 encoding throws; a put failure above still lets encoding go on
        // with the keys added so far.
        return null;
    }

    public static final Creator<RandomCallVideoReceiveMessage> CREATOR =
            new Creator<RandomCallVideoReceiveMessage>() {
                @Override
                public RandomCallVideoReceiveMessage createFromParcel(Parcel parcel) {
                    return new RandomCallVideoReceiveMessage(parcel);
                }

                @Override
                public RandomCallVideoReceiveMessage[] newArray(int i) {
                    return new RandomCallVideoReceiveMessage[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the wire order the Parcel constructor reads back: four strings, then type as an
        // int.
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, nickname);
        ParcelUtils.writeToParcel(dest, avatar);
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, type);
    }

    public RandomCallVideoReceiveMessage(Parcel parcel) {
        userId = ParcelUtils.readFromParcel(parcel);
        nickname = ParcelUtils.readFromParcel(parcel);
        avatar = ParcelUtils.readFromParcel(parcel);
        text = ParcelUtils.readFromParcel(parcel);
        type = ParcelUtils.readIntFromParcel(parcel);
    }

    public RandomCallVideoReceiveMessage(byte[] data) {
        if (data == null) {
            RLog.e(TAG, "data is null ");
            // Null data leaves the defaults in place: null strings and type 0.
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
        // Gson maps the JSON onto a temporary instance by field name, and the setters copy its
        // values over, since a constructor cannot swap out this.
        RandomCallVideoReceiveMessage valueMessage = GsonUtils.fromJson(jsonStr, RandomCallVideoReceiveMessage.class);
        setUserId(valueMessage.getUserId());
        setNickname(valueMessage.getNickname());
        setAvatar(valueMessage.getAvatar());
        setText(valueMessage.getText());
        setType(valueMessage.getType());
    }
}

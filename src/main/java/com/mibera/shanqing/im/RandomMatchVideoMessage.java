/*
 * Tells this user that a video call partner was found, carrying the partner's userId, nickname,
 * avatar, a text line and an int type. Its JSON keys and Parcel order match
 * RandomCallVideoReceiveMessage field for field, so only the tag in the annotation tells the two
 * apart on arrival. encode() and the byte[] constructor form one round trip through UTF-8 JSON.
 * writeToParcel() and the Parcel constructor form another, with CREATOR as the way in for the
 * Parcel side.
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
 * 随机匹配视频: the server matched this user with another for a video call
 */
@MessageTag(value = "MJ:RandomMatchVideo", flag = MessageTag.STATUS)
@SuppressLint("ParcelCreator")
public class RandomMatchVideoMessage extends MessageContent {
    private static final String TAG = "RandomMatchVideoMessage";
    private String userId;
    private String nickname;
    private String avatar;
    private String text;
    /**
     * Stays 0 unless set or decoded, since an int cannot be null.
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

    public RandomMatchVideoMessage() {
    }

    /**
     * Returns a blank message to be filled through the setters; nothing is checked here.
     */
    public static RandomMatchVideoMessage obtain() {
        return new RandomMatchVideoMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // JSONObject.put drops null strings, while type is always written. With only userId
            // "7" set, the object holds just userId "7" and type 0.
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
        // Null comes back only if UTF-8 encoding throws.
        return null;
    }

    public static final Creator<RandomMatchVideoMessage> CREATOR =
            new Creator<RandomMatchVideoMessage>() {
                @Override
                public RandomMatchVideoMessage createFromParcel(Parcel parcel) {
                    return new RandomMatchVideoMessage(parcel);
                }

                @Override
                public RandomMatchVideoMessage[] newArray(int i) {
                    return new RandomMatchVideoMessage[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these in the same order and with the same kinds: four
        // strings, then an int.
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, nickname);
        ParcelUtils.writeToParcel(dest, avatar);
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, type);
    }

    public RandomMatchVideoMessage(Parcel parcel) {
        userId = ParcelUtils.readFromParcel(parcel);
        nickname = ParcelUtils.readFromParcel(parcel);
        avatar = ParcelUtils.readFromParcel(parcel);
        text = ParcelUtils.readFromParcel(parcel);
        type = ParcelUtils.readIntFromParcel(parcel);
    }

    public RandomMatchVideoMessage(byte[] data) {
        // Both early returns below leave the message with null strings and type 0 instead of
        // throwing.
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
        // Decoding goes through a second instance because Gson builds its own object; the setters
        // then copy the five values into this one.
        RandomMatchVideoMessage valueMessage = GsonUtils.fromJson(jsonStr, RandomMatchVideoMessage.class);
        setUserId(valueMessage.getUserId());
        setNickname(valueMessage.getNickname());
        setAvatar(valueMessage.getAvatar());
        setText(valueMessage.getText());
        setType(valueMessage.getType());
    }
}

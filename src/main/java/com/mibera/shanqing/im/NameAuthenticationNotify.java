/*
 * Defines a custom IM message under the tag "MJ:NameAuthentication" with the ISPERSISTED flag; it
 * carries one text field. encode() writes it as UTF-8 JSON with the key "text", and the byte[]
 * constructor reads it back through Gson. writeToParcel and the Parcel constructor carry the same
 * field when the message is passed as a Parcelable. The io.rong library builds instances through
 * these constructors and the CREATOR, so they must agree with encode().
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
 * 对方已通过本人头像认证 (NameAuthProvider)
 */
@MessageTag(value = "MJ:NameAuthentication", flag = MessageTag.ISPERSISTED)
@SuppressLint("ParcelCreator")
public class NameAuthenticationNotify extends MessageContent {
    private static final String TAG = "NameAuthenticationNotify";
    /**
     * Null unless set, decoded or read from a parcel.
     */
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public NameAuthenticationNotify() {
    }

    public static NameAuthenticationNotify obtain() {
        return new NameAuthenticationNotify();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // JSONObject.put with a null value removes the key. A null text therefore encodes as
            // {} and decodes back as null.
            jsonObj.put("text", text);
        } catch (JSONException je) {
            RLog.e(TAG, "JSONException, " + je.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final Creator<NameAuthenticationNotify> CREATOR =
            new Creator<NameAuthenticationNotify>() {
                @Override
                public NameAuthenticationNotify createFromParcel(Parcel parcel) {
                    return new NameAuthenticationNotify(parcel);
                }

                @Override
                public NameAuthenticationNotify[] newArray(int i) {
                    return new NameAuthenticationNotify[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value in the parcel; it is read back in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, text);
    }

    public NameAuthenticationNotify(Parcel parcel) {
        text = ParcelUtils.readFromParcel(parcel);
    }

    /**
     * If data is null or cannot be turned into text, text stays null and only a log line is
     * written.
     */
    public NameAuthenticationNotify(byte[] data) {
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
        // Gson fills a second instance by matching the "text" key to the field of the same name,
        // and the value is then copied across. A missing key gives null.
        NameAuthenticationNotify valueMessage = GsonUtils.fromJson(jsonStr, NameAuthenticationNotify.class);
        setText(valueMessage.getText());
    }
}

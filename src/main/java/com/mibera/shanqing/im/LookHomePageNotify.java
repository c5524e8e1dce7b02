/*
 * Carries a persisted message that holds a single text string. encode turns it into UTF-8 JSON of
 * the form {"text": ...}, and the byte-array constructor parses that form back through Gson, so
 * the two are symmetric. The Parcel constructor and writeToParcel, reached through CREATOR, carry
 * the single string across processes.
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

@MessageTag(value = "MJ:LookHomePageMsg", flag = MessageTag.ISPERSISTED)
@SuppressLint("ParcelCreator")
public class LookHomePageNotify extends MessageContent {
    private static final String TAG = "LookHomePageNotify";
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public LookHomePageNotify() {
    }

    /**
     * Same as the no-arg constructor: text starts null until setText is called.
     */
    public static LookHomePageNotify obtain() {
        return new LookHomePageNotify();
    }

    /**
     * A null text yields {} because JSONObject.put drops null values, and decoding that object
     * gives text null again.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("text", text);
        } catch (JSONException je) {
            RLog.e("CallSTerminateMessage", "JSONException, " + je.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Hands each Parcel to the Parcel constructor, which reads back the single string that
     * writeToParcel wrote.
     */
    public static final Creator<LookHomePageNotify> CREATOR =
            new Creator<LookHomePageNotify>() {
                @Override
                public LookHomePageNotify createFromParcel(Parcel parcel) {
                    return new LookHomePageNotify(parcel);
                }

                @Override
                public LookHomePageNotify[] newArray(int i) {
                    return new LookHomePageNotify[i];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, text);
    }

    public LookHomePageNotify(Parcel parcel) {
        text = ParcelUtils.readFromParcel(parcel);
    }

    /**
     * Null data logs and returns with text still null. Otherwise {"text":"hi"} decodes to text
     * "hi" through a temporary instance whose value is copied here.
     */
    public LookHomePageNotify(byte[] data) {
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
        LookHomePageNotify valueMessage = GsonUtils.fromJson(jsonStr, LookHomePageNotify.class);
        setText(valueMessage.getText());
    }
}

/*
 * Counted IM message carrying gift data: a type, a count, a name, an image, an id, a diamond count
 * and a string named giftAe. encode writes the seven fields as a JSON object and returns its UTF-8
 * bytes. The byte-array constructor parses such bytes with Gson into a temporary instance and
 * copies every field across, so the JSON keys must keep matching the field names, including
 * gift_name and gift_img with their underscores. writeToParcel and the Parcel constructor move the
 * same seven fields in one fixed order.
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

@MessageTag(value = "MJ:GiftCustomMsg", flag = MessageTag.ISCOUNTED)
@SuppressLint("ParcelCreator")
public class GiftCustomMessage extends MessageContent {
    private static final String TAG = "GiftCustomMessage";
    /**
     * Explicit zero defaults; Gson builds the temporary instance through the no-argument
     * constructor, so these initial values survive when the JSON omits the key.
     */
    private int type = 0;
    private int count = 0;


    private String gift_name;
    private String gift_img;
    private String giftId;
    /**
     * Copied from JSON like the other fields; a missing diamondCount key yields 0.
     */
    private int diamondCount;
    private String giftAe;

    public static final Creator<GiftCustomMessage> CREATOR = new Creator<GiftCustomMessage>() {
        @Override
        public GiftCustomMessage createFromParcel(Parcel source) {
            return new GiftCustomMessage(source);
        }

        @Override
        public GiftCustomMessage[] newArray(int size) {
            return new GiftCustomMessage[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = null;
        jsonObj = new JSONObject();
        // Ints are always written, but the four strings disappear from the JSON when null, since
        // org.json removes null-valued keys. Example: an unnamed gift with type 1 and count 3
        // encodes type, count and diamondCount but no gift_name.
        try {
            jsonObj.put("type", this.type);
            jsonObj.put("count", this.count);
            jsonObj.put("gift_name", this.gift_name);
            jsonObj.put("gift_img", this.gift_img);
            jsonObj.put("giftId", this.giftId);
            jsonObj.put("diamondCount", this.diamondCount);
            jsonObj.put("giftAe", this.giftAe);
        } catch (JSONException e) {
            RLog.e("CallSTerminateMessage", "JSONException, " + e.getMessage());
        }

        // Any put failure is only logged, and the partial object is still returned as bytes.
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }


    }

    public static GiftCustomMessage obtain() {
        return new GiftCustomMessage();
    }

    public GiftCustomMessage() {
    }

    /**
     * With null data or a failed decode, type, count and diamondCount stay 0 and the four strings
     * stay null.
     */
    public GiftCustomMessage(byte[] data) {
        if (data == null) {
            RLog.e(TAG, "data is null ");
        } else {
            String jsonStr = null;

            try {
                jsonStr = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                RLog.e(TAG, "UnsupportedEncodingException ", e);
            }

            if (jsonStr == null) {
                RLog.e(TAG, "jsonStr is null ");
            } else {
                GiftCustomMessage message = GsonUtils.fromJson(jsonStr, GiftCustomMessage.class);
                this.setType(message.getType());
                this.setCount(message.getCount());
                this.setGift_name(message.getGift_name());
                this.setGift_img(message.getGift_img());
                this.setGiftId(message.getGiftId());
                this.setDiamondCount(message.getDiamondCount());
                this.setGiftAe(message.getGiftAe());
            }
        }
    }

    /**
     * Reads int, int, string, string, string, int, string, exactly the sequence writeToParcel
     * emits; changing one side without the other corrupts every later field.
     */
    public GiftCustomMessage(Parcel in) {
        this.setType(ParcelUtils.readIntFromParcel(in));
        this.setCount(ParcelUtils.readIntFromParcel(in));
        this.setGift_name(ParcelUtils.readFromParcel(in));
        this.setGift_img(ParcelUtils.readFromParcel(in));
        this.setGiftId(ParcelUtils.readFromParcel(in));
        this.setDiamondCount(ParcelUtils.readIntFromParcel(in));
        this.setGiftAe(ParcelUtils.readFromParcel(in));
    }

    public int getCount() {
        return count;
    }


    public int getDiamondCount() {
        return diamondCount;
    }

    public String getGiftAe() {
        return giftAe;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGift_img() {
        return gift_img;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiamondCount(int diamondCount) {
        this.diamondCount = diamondCount;
    }

    public void setGiftAe(String giftAe) {
        this.giftAe = giftAe;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the Parcel layout that the Parcel constructor reads back.
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.count);
        ParcelUtils.writeToParcel(dest, this.gift_name);
        ParcelUtils.writeToParcel(dest, this.gift_img);
        ParcelUtils.writeToParcel(dest, this.giftId);
        ParcelUtils.writeToParcel(dest, this.diamondCount);
        ParcelUtils.writeToParcel(dest, this.giftAe);
    }
}

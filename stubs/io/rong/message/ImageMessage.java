// Stand-in for RongCloud's io.rong.message.ImageMessage (RongCloud SDK, which no registry serves): an image message
// carrying the image's uri (the in-memory IM uploads nothing).
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private Uri localUri;
    private Uri remoteUri;

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) { return new ImageMessage(source); }

        @Override
        public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };

    /**
     * This stub ignores thumbUri and keeps only localUri, unlike RongCloud's obtain, which also
     * stores the thumbnail uri.
     */
    public static ImageMessage obtain(Uri thumbUri, Uri localUri) {
        ImageMessage m = new ImageMessage();
        m.localUri = localUri;
        return m;
    }

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.has("imageUri")) remoteUri = Uri.parse(json.optString("imageUri"));
            if (json.has("localPath")) localUri = Uri.parse(json.optString("localPath"));
        } catch (JSONException e) {
            io.rong.common.RLog.e("ImageMessage", "JSONException " + e.getMessage());
        }
    }

    public ImageMessage(Parcel in) {
        String l = ParcelUtils.readFromParcel(in);
        String r = ParcelUtils.readFromParcel(in);
        localUri = l == null ? null : Uri.parse(l);
        remoteUri = r == null ? null : Uri.parse(r);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            Uri uri = remoteUri != null ? remoteUri : localUri;
            if (uri != null) json.put("imageUri", uri.toString());
            if (localUri != null) json.put("localPath", localUri.toString());
        } catch (JSONException e) {
            io.rong.common.RLog.e("ImageMessage", "JSONException " + e.getMessage());
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public Uri getLocalUri() { return localUri; }
    public Uri getRemoteUri() { return remoteUri; }
    public void setRemoteUri(Uri remoteUri) { this.remoteUri = remoteUri; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, localUri == null ? null : localUri.toString());
        ParcelUtils.writeToParcel(dest, remoteUri == null ? null : remoteUri.toString());
    }
}

/*
 * Carries one image of a moment to the image preview: the image url, the on-screen rectangle of
 * its thumbnail and an optional video url. All three are packed into a Parcel so the list can
 * travel between screens.
 */
package com.pridedex.base.widget;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image of a moment, handed to the image preview (GPreviewBuilder.setData).
 */
public class MomentViewInfo implements IThumbViewInfo {
    private final String url;
    /**
     * Stays null until setBounds is called.
     */
    private Rect bounds;
    private String videoUrl;

    public MomentViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads the three fields back in exactly the order writeToParcel writes them; changing one
     * order without the other mixes up the values.
     */
    protected MomentViewInfo(Parcel in) {
        url = in.readString();
        // A null bounds written by writeParcelable comes back as null here.
        bounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
        dest.writeString(videoUrl);
    }

    public static final Parcelable.Creator<MomentViewInfo> CREATOR = new Parcelable.Creator<MomentViewInfo>() {
        @Override
        public MomentViewInfo createFromParcel(Parcel source) {
            return new MomentViewInfo(source);
        }

        @Override
        public MomentViewInfo[] newArray(int size) {
            return new MomentViewInfo[size];
        }
    };
}
